/*
 * Assembles Server-Sent Event payloads from a stream, one line at a time. Text after "data:" is
 * kept as is, with no leading space removed, and escaped "\n" sequences become real newlines. A
 * non-data line after some data marks the end of an event. That event is returned only when the
 * next data line arrives, so the final event has to be read with getBuffered. For example, the
 * lines "data:a", "" and "data:b" return null, null and then "a", and the buffer then holds "b".
 */
package app.api;

import kotlin.NoWhenBranchMatchedException;

final class ServerSentEventParser {

    private final StringBuilder buffer = new StringBuilder();
    /**
     * Set by a non-data line once data has been seen. The next data line flushes the buffer.
     */
    private boolean blankLinePending;
    /**
     * Non-data lines are ignored until the first data line. The flag is never cleared afterwards.
     */
    private boolean hasData;

    public final String getBuffered() {
        return buffer.toString();
    }

    // Collects "data:" lines; the first data line after a blank line returns the event gathered so far.
    public final String parseLine(String line) {
        boolean isData = line.startsWith("data:");
        String result = null;
        if (isData) {
            String data = line.substring("data:".length());
            if (blankLinePending) {
                String flushed = buffer.toString();
                buffer.setLength(0);
                buffer.append(data.replace("\\n", "\n"));
                result = flushed;
                blankLinePending = false;
                hasData = true;
            } else {
                buffer.append(data.replace("\\n", "\n"));
                hasData = true;
            }
        } else if (!isData) {
            if (hasData) {
                if (blankLinePending) {
                    // A second non-data line in a row adds a newline to the buffered text, and
                    // that newline is part of the event when it is flushed.
                    buffer.append("\n");
                }
                blankLinePending = true;
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
