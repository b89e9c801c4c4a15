// Stand-in for the shaded SLF4J Logger: the org.slf4j Logger under this name.
package cfca.org.slf4j;

public interface Logger extends org.slf4j.Logger {
}
