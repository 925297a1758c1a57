package json;

import gd.b_2;
import gd.d_2;

import java.io.IOException;
import java.io.StringReader;

import nj.j_2;

import r9.c9_2;

import zc.k_2;
import zc.p_2;
import zc.q_2;
import zc.r_2;
import zc.u_2;
import zc.y_2;

/**
 * Logs messages, pretty-printing those that look like JSON.
 */
public final class JsonLogger implements ik.a_2.b_2 {
    // Messages starting with "{" are parsed and logged formatted; anything else is logged as it is.
    @Override
    public void a(String message) {
        c9_2.i(message, "message");
        // Only the leading character is checked, so text starting with "{" that is not JSON goes
        // through the parse path.
        if (!j_2.c0(message, "{", false, 2)) {
            xk.a_2.a(message);
            return;
        }
        try {
            k_2 builder = new k_2();
            builder.j = true;
            zc.j_2 formatter = builder.a();
            StringReader reader = new StringReader(message);
            p_2 element;
            try {
                gd.a_2 jsonReader = new gd.a_2(reader);
                element = u_2.a(jsonReader);
                // Trailing content after the first value makes the parse fail instead of being
                // silently dropped.
                if (!(element instanceof r_2) && jsonReader.Q() != b_2.END_DOCUMENT) {
                    throw new y_2("Did not consume the entire document.");
                }
            } catch (d_2 e) {
                throw new y_2(e);
            } catch (IOException e) {
                throw new q_2(e);
            } catch (NumberFormatException e) {
                throw new y_2(e);
            }
            xk.a_2.a(formatter.g(element));
        } catch (y_2 e) {
            xk.a_2.b(c9_2.p("JsonSyntaxException: ", e.getMessage()));
        } catch (Exception e) {
            xk.a_2.b(c9_2.p("Exception: ", e.getMessage()));
        }
    }
}
