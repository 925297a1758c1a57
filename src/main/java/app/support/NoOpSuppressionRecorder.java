/*
 * Passes 6 to the m.d_2 constructor and ignores every throwable pair reported through m.
 */
package app.support;

public final class NoOpSuppressionRecorder extends m.d_2 {
        public NoOpSuppressionRecorder() {
            super(6);
        }

        @Override
        public final void m(final Throwable cause, final Throwable exception) {
        }
    }
