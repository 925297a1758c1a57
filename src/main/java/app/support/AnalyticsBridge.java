/*
 * Groups three unrelated roles behind one class: copying a byte sub-range, dropping analytics
 * events with only a debug note, and one step of the datamatrix text encoder. The encoder step
 * reads context.msg at context.pos and appends codewords to context.buffer. It then either
 * advances pos or records a requested mode switch in newEncoding, so callers must invoke it
 * repeatedly and check both fields. createMoshi separately builds a JSON mapper from fixed type
 * adapters plus a fallback factory.
 */
package app.support;

import android.os.Bundle;
import android.util.Log;

import com.evbevo.minor.tcc.data.moshi.adapter.AccountAdapter;
import com.evbevo.minor.tcc.data.moshi.adapter.CardAdapter;
import com.evbevo.minor.tcc.data.moshi.adapter.CreditAdapter;
import com.evbevo.minor.tcc.data.moshi.adapter.GenderAdapter;
import com.evbevo.minor.tcc.data.moshi.adapter.LocalDateTimeAdapter;
import com.evbevo.minor.tcc.data.moshi.adapter.MemberAdapter;
import com.evbevo.minor.tcc.data.moshi.adapter.NewsAdapter;
import com.evbevo.minor.tcc.data.moshi.adapter.OTPAdapter;
import com.evbevo.minor.tcc.data.moshi.adapter.PINAdapter;

public class AnalyticsBridge implements analytics.EventLogger, bytes.ByteRangeCopier, datamatrix.Encoder {

    /**
     * Shared static slot that nothing in this class assigns, so it is null until some caller sets
     * it.
     */
    public static AnalyticsBridge instance;

    /**
     * The kind argument is ignored, so every instance behaves the same.
     */
    public AnalyticsBridge(int kind) {}


    /**
     * Returns a new array holding source[offset .. offset+length-1]; for example, source {1,2,3,4}
     * with offset 1 and length 2 gives {2,3}. A negative length fails at allocation, and a range
     * past either end makes System.arraycopy throw IndexOutOfBoundsException.
     */
    @Override
    public byte[] copyRange(byte[] source, int offset, int length) {
        byte[] dest = new byte[length];
        System.arraycopy(source, offset, dest, 0, length);
        return dest;
    }

    /**
     * The event is never forwarded and both name and parameters are ignored. The only effect is a
     * debug line when the Crashlytics tag is loggable at level 3 (Log.DEBUG).
     */
    @Override
    public void logEvent(String eventName, Bundle parameters) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null
            );
        }
    }

    @Override
    public void encode(datamatrix.EncodingContext context) {
        // count the consecutive digits starting at the current position
        String message = context.msg;
        int position = context.pos;
        int length = message.length();
        int n;
        // When pos is at or past the end, n is 0 and control falls to the single-character path.
        if (position < length) {
            char next = message.charAt(position);
            n = 0;
            // The loop stops at the first non-digit or at the end of the text. On the last
            // character next is not reread, so the position < length test is what ends the loop
            // there.
            while (datamatrix.ResultKt.isDigit(next) && position < length) {
                n++;
                if (++position < length) {
                    next = message.charAt(position);
                }
            }
        } else {
            n = 0;
        }
        // Two or more leading digits are packed into one codeword: for "42", 2 + 4*10 + 130 = 172,
        // and pos advances by 2. For "123" the first call packs "12" into 142, and the lone
        // trailing "3" later takes the single-character path.
        if (n >= 2) {
            char c1 = context.msg.charAt(context.pos);
            char c2 = context.msg.charAt(context.pos + 1);
            if (datamatrix.ResultKt.isDigit(c1) && datamatrix.ResultKt.isDigit(c2)) {
                context.buffer.append((char) ((c2 - 48) + (c1 - 48) * 10 + 130));
                context.pos += 2;
            } else {
                throw new IllegalArgumentException("not digits: " + c1 + c2);
            }
        } else {
            int current = context.getCurrentChar();
            // Asks which mode should handle the text from pos. Mode 0 encodes the current
            // character directly, and modes 1 to 5 emit a switch codeword below.
            int mode = datamatrix.ResultKt.encodingMode(context.msg, context.pos, 0);
            switch (mode) {
                case 0:
                    // When isExtendedChar holds, two codewords are written: 235 and current - 127,
                    // so 200 becomes 235, 73. Otherwise one codeword current + 1 is written, so
                    // 'A' (65) becomes 66.
                    if (datamatrix.ResultKt.isExtendedChar((char) current)) {
                        context.buffer.append((char) 235);
                        context.buffer.append((char) (current - 128 + 1));
                        ++context.pos;
                    } else {
                        context.buffer.append((char) (current + 1));
                        ++context.pos;
                    }
                    break;
                case 1:
                    // Each mode switch appends its codeword and sets newEncoding but leaves pos
                    // unchanged, so this call does not consume the current character.
                    context.buffer.append((char) 230);
                    context.newEncoding = 1;
                    break;
                case 2:
                    context.buffer.append((char) 239);
                    context.newEncoding = 2;
                    break;
                case 3:
                    context.buffer.append((char) 238);
                    context.newEncoding = 3;
                    break;
                case 4:
                    context.buffer.append((char) 240);
                    context.newEncoding = 4;
                    break;
                case 5:
                    context.buffer.append((char) 231);
                    context.newEncoding = 5;
                    break;
                // Any mode value outside 0 to 5 is rejected with IllegalStateException.
                default:
                    throw new IllegalStateException(
                        "Illegal mode: ".concat(String.valueOf(mode))
                    );
            }
        }
    }


    /**
     * The fixed adapters are added before the factory. Moshi consults registered adapters in the
     * order they were added, so these take precedence over StandardAdapterFactory for their types.
     */
    public com.squareup.moshi.Moshi createMoshi() {
        com.squareup.moshi.Moshi.Builder builder = new com.squareup.moshi.Moshi.Builder();
        builder.add(LocalDateTimeAdapter.INSTANCE);
        builder.add(CardAdapter.INSTANCE);
        builder.add(OTPAdapter.INSTANCE);
        builder.add(PINAdapter.INSTANCE);
        builder.add(AccountAdapter.INSTANCE);
        builder.add(GenderAdapter.INSTANCE);
        builder.add(NewsAdapter.INSTANCE);
        builder.add(CreditAdapter.INSTANCE);
        builder.add(MemberAdapter.INSTANCE);
        builder.addFactory(new jsonadapters.StandardAdapterFactory());
        return new com.squareup.moshi.Moshi(builder);
    }

}
