package transport;

import java.util.Objects;

/** A named encoding. */
public final class Encoding {

  public final String name;

  /** Initializes a new instance of {@link Encoding} with the desired name. */
  public Encoding(String name) {
    // A null name fails here, so equals and hashCode never see null.
    this.name = Objects.requireNonNull(name, "name is null");
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Encoding)) {
      return false;
    }
    Encoding other = (Encoding) obj;
    return name.equals(other.name);
  }

  @Override
  public int hashCode() {
    // For example, the name "a" (hash 97) gives 1000003 ^ 97.
    return 1000003 ^ name.hashCode();
  }

  @Override
  public String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
