/*
 * Holds a LibthriftSender's five settings as an immutable value, with equality and hashing over
 * all five. A mutable Builder collects the settings, starting empty or, through toBuilder, as a
 * copy of an existing sender. build checks that every property was set before it calls the private
 * constructor, and each setter returns the builder so calls chain in any order.
 */
package zipkin.reporter.libthrift;

final class AutoValue_LibthriftSender extends LibthriftSender {
  private final int messageMaxBytes;
  private final String host;
  private final int port;
  private final int socketTimeout;
  private final int connectTimeout;

  private AutoValue_LibthriftSender(
      final int messageMaxBytes,
      final String host,
      final int port,
      final int socketTimeout,
      final int connectTimeout) {
    this.messageMaxBytes = messageMaxBytes;
    this.host = host;
    this.port = port;
    this.socketTimeout = socketTimeout;
    this.connectTimeout = connectTimeout;
  }

  @Override
  public int messageMaxBytes() {
    return messageMaxBytes;
  }

  @Override
  String host() {
    return host;
  }

  @Override
  int port() {
    return port;
  }

  @Override
  int socketTimeout() {
    return socketTimeout;
  }

  @Override
  int connectTimeout() {
    return connectTimeout;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // The test is against LibthriftSender and reads the other side through its accessors, so any
    // LibthriftSender with the same five values counts as equal.
    if (o instanceof LibthriftSender) {
      LibthriftSender that = (LibthriftSender) o;
      return messageMaxBytes == that.messageMaxBytes()
          && host.equals(that.host())
          && port == that.port()
          && socketTimeout == that.socketTimeout()
          && connectTimeout == that.connectTimeout();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field in turn is mixed in by multiplying by 1000003 and then XOR-ing the field; it
    // covers the same fields as equals, which keeps equal objects hashing alike.
    int h = 1;
    h *= 1000003;
    h ^= messageMaxBytes;
    h *= 1000003;
    h ^= host.hashCode();
    h *= 1000003;
    h ^= port;
    h *= 1000003;
    h ^= socketTimeout;
    h *= 1000003;
    h ^= connectTimeout;
    return h;
  }

  @Override
  public LibthriftSender.Builder toBuilder() {
    return new AutoValue_LibthriftSender.Builder(this);
  }

  static final class Builder implements LibthriftSender.Builder {
    /**
     * These fields are boxed so that null means "not yet set", which build reports; a primitive
     * int would default to 0 and hide an omitted value.
     */
    private Integer messageMaxBytes;
    private String host;
    private Integer port;
    private Integer socketTimeout;
    private Integer connectTimeout;

    Builder() {
    }

    private Builder(final LibthriftSender source) {
      messageMaxBytes = source.messageMaxBytes();
      host = source.host();
      port = source.port();
      socketTimeout = source.socketTimeout();
      connectTimeout = source.connectTimeout();
    }

    @Override
    public LibthriftSender.Builder messageMaxBytes(final int messageMaxBytes) {
      this.messageMaxBytes = messageMaxBytes;
      return this;
    }

    @Override
    public LibthriftSender.Builder host(final String host) {
      // A null host is rejected here because equals and hashCode call methods on host.
      if (host == null) {
        throw new NullPointerException("Null host");
      }
      this.host = host;
      return this;
    }

    @Override
    public LibthriftSender.Builder port(final int port) {
      this.port = port;
      return this;
    }

    @Override
    public LibthriftSender.Builder socketTimeout(final int socketTimeout) {
      this.socketTimeout = socketTimeout;
      return this;
    }

    @Override
    public LibthriftSender.Builder connectTimeout(final int connectTimeout) {
      this.connectTimeout = connectTimeout;
      return this;
    }

    @Override
    public LibthriftSender build() {
      // The names of unset properties are collected, each with a leading space; for example, if
      // only host and port were set, the message ends in "messageMaxBytes socketTimeout
      // connectTimeout".
      String missing = "";
      if (messageMaxBytes == null) {
        missing += " messageMaxBytes";
      }
      if (host == null) {
        missing += " host";
      }
      if (port == null) {
        missing += " port";
      }
      if (socketTimeout == null) {
        missing += " socketTimeout";
      }
      if (connectTimeout == null) {
        missing += " connectTimeout";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LibthriftSender(
          messageMaxBytes,
          host,
          port,
          socketTimeout,
          connectTimeout);
    }
  }
}
