/*
 * Groups stateless helpers for views, data binding and networking. They cover LiveData source
 * wiring, debounced text-field validation, date and number formatting with a Thai Buddhist
 * calendar path, and reading the device locale. They also turn a Retrofit error body into an
 * ErrorResponse, apply color resources to views, and do hash mixing and index and range checks
 * with readable messages. The methods share no fields; the ones that cooperate call each other
 * directly: formatNumberWithDefault calls formatNumber, mixedHashCode calls mixHash, and
 * checkRange calls describeBadIndex. Validation timing lives on each text field's own handler, so
 * repeated calls for one field cancel each other.
 */
package app.network.error;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import retrofit2.Response;

import org.threeten.bp.chrono.ChronoLocalDateTime;
import org.threeten.bp.chrono.ThaiBuddhistChronology;
import org.threeten.bp.chrono.ThaiBuddhistDate;

import com.evbevo.minor.tcc.model.api.response.ErrorResponse;
import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.core.content.ContextCompat;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

import org.threeten.bp.format.DateTimeFormatter;

import com.google.common.base.Strings;

import okhttp3.ResponseBody;

import java.text.DecimalFormat;
import java.util.Locale;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.ConfigurationCompat;

import app.validation.ValidationRunnable;

public final class AppExtensionsKt {
	/**
	 * Registers one observer on every given LiveData, so a change in any of them reaches the same
	 * callback; MediatorLiveData ignores a source already added with this observer and throws if
	 * it was added with a different one.
	 */
	public static <S, O> void observeAll(MediatorLiveData<S> a0_2$S, Observer<O> d0_2$O, LiveData<O>... liveDataArr) {
		for (LiveData<O> liveData:liveDataArr) {
			a0_2$S.addSource(liveData, d0_2$O);
		}
	}

	/**
	 * Marks the field as not valid and schedules validation of the value after the delay.
	 * An optional field without a value counts as valid.
	 */
	public static void validateText(ValidatableTextInputEditText text, Object s, InverseBindingListener dataBinding, long delay, Function1 callback, int i) {
		// When bit 4 of i is set, the passed delay is replaced by the field's own validate delay.
		if((i & 4) != 0) {
			delay = text.getValidateDelay();
		}
		// The field is invalid and error-free from the first change until the posted check runs,
		// and binding listeners are told at once.
		text.setValid(false);
		text.setError(null);
		if(dataBinding != null) dataBinding.onChange();
		Handler handler = text.getValidateHandler();
		// Dropping every pending callback on the field's handler debounces input: three characters
		// typed within the delay leave only the last one's check to run.
		handler.removeCallbacksAndMessages(null);
		// A null value posts nothing; a required field then stays invalid with no error shown.
		Boolean didPost = s != null ? Boolean.valueOf(handler.postDelayed(new ValidationRunnable(callback, s, text, dataBinding), delay)) : null;
		// Nothing was posted: an optional field is valid right away.
		if (didPost == null && text.getOptional()) {
			text.setValid(true);
			if(dataBinding != null) dataBinding.onChange();
		}
	}

	/**
	 * Formats the date with the given pattern. For Thai the date is formatted in the
	 * Thai Buddhist calendar.
	 */
	public static final String formatLocalizedDate(LocalDateTime $this$toLanguageString, Language language, String pattern) {
		if (language == Language.THA) {
			if ($this$toLanguageString != null) {
				LocalDate date = $this$toLanguageString.toLocalDate();
				LocalTime time = $this$toLanguageString.toLocalTime();
				ThaiBuddhistChronology thaiBuddhistCalendar = ThaiBuddhistChronology.INSTANCE;
				// Rebuilding the time from hour and minute drops seconds, so a seconds field
				// prints 00. Formatting a ThaiBuddhistDate prints the Buddhist-era year, e.g.
				// 2020-05-01T10:30 with "dd/MM/yyyy" gives "01/05/2563".
				ChronoLocalDateTime<ThaiBuddhistDate> buddhistDate = ThaiBuddhistDate.from(LocalDate.of(date.getYear() + 543 - 543, date.getMonthValue(), date.getDayOfMonth())).atTime(LocalTime.of(time.getHour(), time.getMinute()));
				String localizedText = DateTimeFormatter.ofPattern(pattern).format(buddhistDate);
				return localizedText;
			} else {
				if ($this$toLanguageString != null) {
					String localizedText = DateTimeFormatter.ofPattern(pattern).format($this$toLanguageString);
					if (localizedText != null) {
						return localizedText;
					}
				}
			}
		} else {
			if ($this$toLanguageString != null) {
				String localizedText = DateTimeFormatter.ofPattern(pattern).format($this$toLanguageString);
				if (localizedText != null) {
					return localizedText;
				}
			}
		}
		// A null date yields an empty string in every language.
		return "";
	}

	public static String formatNumber(float $this$formatNumber, String pattern) {
		Intrinsics.checkNotNullParameter(pattern, "pattern");
		// DecimalFormat uses the default locale's symbols, e.g. 3.14159f with "0.00" gives "3.14".
		String string = new DecimalFormat(pattern).format(Float.valueOf($this$formatNumber));
		Intrinsics.checkNotNullExpressionValue(string, "DecimalFormat(pattern).format(this)");
		return string;
	}

	public static String formatNumberWithDefault(float $this$formatNumber, String pattern, int i) {
		// Bit 1 of the mask selects "#,##0", e.g. 1234.5f gives "1,234"; without that bit the
		// given pattern is used.
		return formatNumber($this$formatNumber, (i & 1) != 0 ? "#,##0" : pattern);
	}

	public static final Language getLanguage(Context $this$language) {
		return Language.Companion.from($this$language);
	}

	public static final Locale getCurrentLocale(Context $this$currentLocale) {
		// Takes the first locale of the resources' configuration, the user's top preference.
		Locale locale = ConfigurationCompat.getLocales($this$currentLocale.getResources().getConfiguration()).get(0);
		Intrinsics.checkNotNullExpressionValue(locale, "ConfigurationCompat.getL\u2026sources.configuration)[0]");
		return locale;
	}

	public static final boolean isValid(ValidatableTextInputEditText getValid) {
		Intrinsics.checkNotNullParameter(getValid, "view");
		Boolean valid = getValid.getValid();
		// A field whose valid flag was never set (null) counts as invalid.
		return valid == null ? false : valid.booleanValue();
	}

	public static final String interleave(String $this$interleave, String string) {
		// The first string must be as long as the second or one character longer, otherwise
		// IllegalArgumentException; e.g. "abc" and "xy" give "axbyc", and "ab" and "xy" give
		// "axby".
		int difference = $this$interleave.length() - string.length();
		if (difference < 0 || difference > 1)
			throw new IllegalArgumentException("Invalid input received");

		StringBuilder builder = new StringBuilder($this$interleave.length() + string.length());
		for (int i = 0; i < $this$interleave.length(); i++) {
			builder.append($this$interleave.charAt(i));

			// This guard only skips on the last step, when the first string is the longer one.
			if (string.length() > i)
				builder.append(string.charAt(i));
		}
		return builder.toString();
	}

	public static final <T> ErrorResponse parseErrorResponse(Response<T> $this$errorResponse) throws java.io.IOException {
		ResponseBody errorBody = $this$errorResponse.errorBody();
		ErrorResponse response;
		// A response without an error body yields null.
		if (errorBody == null) {
			response = null;
		} else {
			// string() consumes and closes the body, so this can run only once per response.
			String body = errorBody.string();
			try {
				response = new Gson().fromJson(body, ErrorResponse.class);
			} catch (JsonSyntaxException e) {
				// A body that is not valid JSON is kept as the message.
				response = new ErrorResponse(Integer.valueOf(-999), body);
			}
		}
		return response;
	}

	public static final void setBackgroundColorRes(View $this$backgroundColor, Integer color) {
		Intrinsics.checkNotNullParameter($this$backgroundColor, "view");
		// A null or zero resource id leaves the background untouched; any other id is loaded as a
		// drawable, so it may name a color or a drawable resource.
		if (color == null) {
		} else if (color != 0) {
			Context context = $this$backgroundColor.getContext();
			int intValue = color;
			$this$backgroundColor.setBackground(ContextCompat.getDrawable(context, intValue));
		}
	}

	public static final void setIndicatorColorRes(CircularProgressIndicator $this$indicatorColor, Integer color) {
		Intrinsics.checkNotNullParameter($this$indicatorColor, "view");
		// Null or zero leaves the indicator color as it is; other ids are resolved to a color
		// through the view's context.
		if (color != null) {
			int intValue = color.intValue();
			if (intValue != 0) {
				$this$indicatorColor.setIndicatorColor(ContextCompat.getColor($this$indicatorColor.getContext(), intValue));
			}
		}
	}

	// Spreads the bits of a hash code by multiply-rotate-multiply mixing.
	public static int smear(int hashCode) {
		return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
	}

	public static void requireState(boolean expression, Object errorMessage) {
		if (!expression) {
			throw new IllegalStateException((String) errorMessage);
		}
	}

	public static boolean objectsEqual(Object first, Object second) {
		boolean equal = false;
		// The same reference, including both null, is equal; a null first with a non-null second
		// is unequal; otherwise first.equals(second) decides.
		if (first != second) {
			if (first == null) {
				return equal;
			}
			if (!first.equals(second)) {
				return false;
			}
		}
		return true;
	}

	// Same bit mixing as smear.
	public static int mixHash(int hashCode) {
		return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
	}

	public static int checkIndex(int index, int size, String desc) {
		// Returns the index unchanged when 0 ≤ index < size, so callers can use it inline.
		if (index >= 0 && index < size) {
			return index;
		}
		String message;
		// e.g. index 5 with size 3 gives "index (5) must be less than size (3)"; a negative size
		// throws IllegalArgumentException instead.
		if (index >= 0) {
			if (size < 0) {
				String sizeMessage = "negative size: " + size;
				throw new IllegalArgumentException(sizeMessage);
			}
			message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
		} else {
			message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
		}
		throw new IndexOutOfBoundsException(message);
	}

	public static int mixedHashCode(Object value) {
		// A null value hashes as 0 before mixing.
		return mixHash(value == null ? 0 : value.hashCode());
	}

	public static void checkRange(int start, int end, int size) {
		// A valid range has 0 ≤ start ≤ end ≤ size, so start == end == size is an empty range at
		// the end. The message blames the start if it lies outside [0, size], then the end, and
		// only then the order; e.g. start 4, end 2, size 5 gives "end index (2) must not be less
		// than start index (4)".
		if (start < 0 || end < start || end > size) {
			throw new IndexOutOfBoundsException(start >= 0 && start <= size
					? end >= 0 && end <= size
					? Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
					Integer.valueOf(start)) : describeBadIndex(end, size, "end index") : describeBadIndex(start, size, "start index"));
		}
	}

	public static String describeBadIndex(int index, int size, String desc) {
		// e.g. index 7, size 5, desc "end index" gives "end index (7) must not be greater than
		// size (5)".
		if (index < 0) {
			return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
		}
		if (size < 0) {
			throw new IllegalArgumentException("negative size: " + size);
		}
		return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
	}
}
