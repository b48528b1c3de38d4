/*
 * Checks that a sender built from its builder stores all five settings, refuses a build with
 * settings left out, rejects a null host, copies itself through toBuilder and compares by value.
 * Every test gets its instances from the sender helper, which varies only the message size.
 */
package zipkin.reporter.libthrift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class LibthriftSenderTest {
  /**
   * Sets all five settings, so build() succeeds, and two calls with the same size give equal
   * values.
   */
  static LibthriftSender sender(final int messageMaxBytes) {
    return LibthriftSender.builder()
        .messageMaxBytes(messageMaxBytes)
        .host("localhost")
        .port(9410)
        .socketTimeout(0)
        .connectTimeout(10000)
        .build();
  }

  @Test
  public void configure_holdsAllFiveSettings() {
    LibthriftSender sender = sender(500000);

    // socketTimeout is an explicit 0, which counts as set
    assertEquals(500000, sender.messageMaxBytes());
    assertEquals("localhost", sender.host());
    assertEquals(9410, sender.port());
    assertEquals(0, sender.socketTimeout());
    assertEquals(10000, sender.connectTimeout());
  }

  @Test
  public void configure_refusesUnsetSettingsAndNullHost() {
    LibthriftSender.Builder onlyHost = LibthriftSender.builder().host("localhost");
    // Only host is set, so the message names the other four settings in declaration order.
    assertEquals("Missing required properties: messageMaxBytes port socketTimeout connectTimeout",
        assertThrows(IllegalStateException.class, onlyHost::build).getMessage());

    // The null is refused by the setter itself, before build() is called.
    assertEquals("Null host", assertThrows(NullPointerException.class,
        () -> LibthriftSender.builder().host(null)).getMessage());
  }

  @Test
  public void toBuilder_copiesAndOverridesOneSetting() {
    LibthriftSender original = sender(500000);
    assertEquals(original, original.toBuilder().build());

    LibthriftSender changed = original.toBuilder().port(9999).build();
    assertEquals(sender(500000).toBuilder().port(9999).build(), changed);
    // The original keeps port 9410 after the copy is changed.
    assertEquals(9410, original.port());
  }

  @Test
  public void equalsAndHashCode_byTheFiveValues() {
    assertEquals(sender(500000), sender(500000));
    assertEquals(sender(500000).hashCode(), sender(500000).hashCode());

    assertNotEquals(sender(500000), sender(400000));
    assertNotEquals(sender(500000), sender(500000).toBuilder().host("otherhost").build());
    assertNotEquals(sender(500000), "localhost");
  }
}
