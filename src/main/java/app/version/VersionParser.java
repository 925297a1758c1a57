/*
 * Parses version strings of the form numbers-build, such as 1.2.3-beta4, and compares two of them.
 * isNewerVersion strips the build part with getVersionName and compares the dot-separated numbers
 * left to right. Only on a tie with checkBuildPart set does it examine the build parts with
 * isValidVersion, getVersionPrefix and getVersionNumber. All methods are static and share no
 * state.
 */
package app.version;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java.util.regex.MatchResult;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class VersionParser {
    public static final String getVersionName(String version) {
        // Splits on every '-' (limit 0) and keeps the text before the first one, so 1.2-rc1 gives
        // 1.2 and a version without '-' comes back whole.
        String name = (String)StringsKt.split(version, new String[]{"-"}, false, 0).get(0);
        if (name == null) {
            return "";
        }
        return name;
    }

    public static final String getBuildPart(String version) {
        // Requires at least one '-': with none the list has a single element and get(1) throws
        // IndexOutOfBoundsException. For 1.0-beta-2 only beta is returned.
        return (String)StringsKt.split(version, new String[]{"-"}, false, 0).get(1);
    }

    public static final String getVersionPrefix(String version) {
        if (version == null) {
            return "";
        }
        // Alternatives are tried in order, so alpha is preferred over a and beta over b. The
        // lookahead demands digits without consuming them: beta2 gives beta, a7 gives a, and beta
        // with no digits gives an empty string.
        Pattern pattern = Pattern.compile("(^alpha|^a|^beta|^b|^sit|^s|^rc)(?=[0-9]+)");
        Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
        Matcher matcher = pattern.matcher(version);
        Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
        MatchResult matchResult = matcher.find(0) ? matcher.toMatchResult() : null;
        String output = "";
        String stringNotNull = output;
        if (matchResult != null) {
            String value = matchResult.group();
            Intrinsics.checkNotNullExpressionValue(value, "matchResult.group()");
            stringNotNull = value;
        }
        return stringNotNull;
    }

    public static final int getVersionNumber(String version) {
        if (version == null) {
            return 0;
        }
        // The lookbehind keeps the prefix out of the match, so rc10 yields 10.
        Pattern pattern = Pattern.compile("(?<=(^alpha|^a|^beta|^b|^sit|^s|^rc))([0-9]+)");
        Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
        Matcher matcher = pattern.matcher(version);
        Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
        MatchResult matchResult = matcher.find(0) ? matcher.toMatchResult() : null;
        int number = 0;
        if (matchResult != null) {
            String value = matchResult.group();
            Intrinsics.checkNotNullExpressionValue(value, "matchResult.group()");
            // A number too large for an int, such as rc99999999999, makes toIntOrNull return null,
            // so the result is 0.
            Integer intOrNull = StringsKt.toIntOrNull(value);
            if (intOrNull != null) {
                number = intOrNull.intValue();
            }
        }
        return number;
    }

    public static final boolean isNewerVersion(String originalVersion, String newVersion, boolean checkBuildPart) {
        String version1OnlyName = VersionParser.getVersionName(originalVersion);
        String version2OnlyName = VersionParser.getVersionName(newVersion);
        String[] delimiters = new String[1];
        delimiters[0] = ".";
        List originalVersionParts = StringsKt.split(version1OnlyName, delimiters, false, 0);
        List newVersionParts = StringsKt.split(version2OnlyName, new String[]{"."}, false, 0);
        // Only the shorter list's length is compared, so 1.2 against 1.2.1 ties on both parts.
        int minSize = Math.min(newVersionParts.size(), originalVersionParts.size());
        int index = 0;

        // Compare the dot-separated numeric parts; a part that is not a number counts as 0
        if (0 < minSize) {
            do {
                int nextIndex = index + 1;
                String originalPart = (String)kotlin.collections.CollectionsKt.getOrNull(originalVersionParts, index);
                Integer originalParsed = originalPart != null ? StringsKt.toIntOrNull(originalPart) : null;
                int originalNumber = originalParsed != null ? originalParsed.intValue() : 0;
                String newPart = (String)kotlin.collections.CollectionsKt.getOrNull(newVersionParts, index);
                Integer newParsed = newPart != null ? StringsKt.toIntOrNull(newPart) : null;
                int newNumber = newParsed != null ? newParsed.intValue() : 0;
                // The first differing part decides. 1.10 against 1.9 returns true at index 1
                // because 10 > 9, while 1.2.3 against 1.3 returns false there because 2 < 3.
                if (originalNumber > newNumber) {
                    return true;
                }
                if (originalNumber < newNumber) {
                    return false;
                }
                index = nextIndex;
            }
            while (index < minSize);
        }

        // Equal numeric parts: a build part such as "beta2" only wins over another build part of the same kind
        if (checkBuildPart && StringsKt.contains(originalVersion, "-", false)) {
            String version1BuildPart = VersionParser.getBuildPart(originalVersion);
            if (!VersionParser.isValidVersion(version1BuildPart)) {
                return false;
            }
            // For example, 1.0-beta2 against 1.0 returns false.
            if (!StringsKt.contains(newVersion, "-", false)) {
                return false;
            }
            String version2BuildPart = VersionParser.getBuildPart(newVersion);
            if (!VersionParser.isValidVersion(version2BuildPart)) {
                return false;
            }
            String version1Prefix = VersionParser.getVersionPrefix(version1BuildPart);
            String version2Prefix = VersionParser.getVersionPrefix(version2BuildPart);
            // Prefixes must match exactly, and the first number must be at least the second. beta3
            // against beta2 and beta2 against beta2 return true, while beta2 against rc1 returns
            // false.
            return Intrinsics.areEqual(version1Prefix, version2Prefix) && VersionParser.getVersionNumber(version1BuildPart) >= VersionParser.getVersionNumber(version2BuildPart);
        }
        // Reached when every compared part ties and the build check is skipped, so equal versions
        // return true.
        return true;
    }

    public static final boolean isValidVersion(String version) {
        if (version == null) {
            return false;
        }
        // With find, the ^ anchors only require a known prefix and digits at the start; trailing
        // text is allowed, so beta2x is valid and x1 is not.
        Pattern pattern = Pattern.compile("(^alpha|^a|^beta|^b|^sit|^s|^rc)([0-9]+)");
        Intrinsics.checkNotNullParameter(pattern, "nativePattern");
        Intrinsics.checkNotNullParameter(version, "input");
        Matcher matcher = pattern.matcher(version);
        Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
        if (!matcher.find(0)) {
            return false;
        }
        return true;
    }
}
