package zipkin.reporter.libthrift;

/** A sender's settings as one immutable value; AutoValue_LibthriftSender holds them. */
public abstract class LibthriftSender {
  /** No defaults are set here, so build() names every setting the caller left out. */
  public static Builder builder() {
    return new AutoValue_LibthriftSender.Builder();
  }

  public abstract int messageMaxBytes();

  abstract String host();

  abstract int port();

  abstract int socketTimeout();

  abstract int connectTimeout();

  /**
   * Changes made through the returned builder leave this sender untouched.
   */
  public abstract Builder toBuilder();

  /**
   * Every setting is required: build() names each unset one in an IllegalStateException, and
   * host(null) throws NullPointerException at once.
   */
  public interface Builder {
    Builder messageMaxBytes(int messageMaxBytes);

    Builder host(String host);

    Builder port(int port);

    Builder socketTimeout(int socketTimeout);

    Builder connectTimeout(int connectTimeout);

    LibthriftSender build();
  }
}
