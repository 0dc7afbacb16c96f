/*
 * Severity levels ordered by ordinal, which Logger2 compares against DEBUG.
 */
package logging;

public enum LogLevel2 {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
