/*
 * Wraps a LogDispatcher with a fixed tag and optional prefix. Each method formats the text,
 * appends a stack trace where one is given, and passes level, tag, text and current time to the
 * dispatcher. Only debug checks the dispatcher level; warn and error always forward.
 */
package logging;

import common.CryptoUtils;

import dispatch.LogDispatcher;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Logger2 {
    public final LogDispatcher logger;
    public final String tag;
    public final String prefix;

    public Logger2(LogDispatcher logger, String tag, String prefix) {
        this.logger = logger;
        this.tag = tag;
        this.prefix = prefix;
    }

    /**
     * Formatting is skipped unless debug is enabled; e may be null, which omits the stack trace.
     */
    public final void debug(String msg, Exception e, Object... args) {
        if (isDebugEnabled()) {
            String formattedMessage = formatMessage(msg, args);
            if (e != null) {
                StringBuilder builder = CryptoUtils.newBuilder(formattedMessage, "\n");
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                e.printStackTrace(pw);
                builder.append(sw.toString());
                formattedMessage = builder.toString();
            }
            logger.log(LogLevel2.DEBUG, tag, formattedMessage, System.currentTimeMillis());
        }
    }

    public final void error(String message, Throwable throwable) {
        String formattedMessage = formatMessage(message);
        StringWriter stringWriter = new StringWriter();
        // throwable must not be null, since its stack trace is printed unconditionally.
        throwable.printStackTrace(new PrintWriter(stringWriter));
        logger.log(LogLevel2.ERROR, tag, formattedMessage + "\n" + stringWriter.toString(), System.currentTimeMillis());
    }

    public final boolean isDebugEnabled() {
        LogLevel2 level = (LogLevel2) logger.level;
        // Only a dispatcher level of DEBUG, ordinal 0, passes this test.
        return level.ordinal() <= LogLevel2.DEBUG.ordinal();
    }

    public final String formatMessage(String message, Object... args) {
        // String.format runs only when args are given, so a message with a literal % and no args
        // passes unchanged. For example, "%d items" with 3 becomes "3 items" before the prefix is
        // joined with " - ".
        if (args.length > 0) {
            message = String.format(message, args);
        }
        String prefix = this.prefix;
        if (prefix != null) {
            return CryptoUtils.join(prefix, " - ", message);
        }
        return message;
    }

    public final void warn(String message) {
        String formattedMessage = formatMessage(message);
        logger.log(LogLevel2.WARN, tag, formattedMessage, System.currentTimeMillis());
    }
}
