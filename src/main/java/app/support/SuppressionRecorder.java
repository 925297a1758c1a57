/*
 * For each throwable, records the throwables it suppresses in an n9.f_2 built with 3, after
 * passing 6 to the m.d_2 constructor.
 */
package app.support;

public final class SuppressionRecorder extends m.d_2 {
    public final n9.f_2 suppressed = new n9.f_2(3);

    public SuppressionRecorder() {
        super(6);
    }

    @Override
    public final void m(final Throwable throwable, final Throwable suppressedThrowable) {
        // This is a reference comparison, so only the very same object is rejected.
        if (suppressedThrowable == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressedThrowable);
        } else {
            this.suppressed.b(throwable, true).add(suppressedThrowable);
        }
    }
}
