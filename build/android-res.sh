#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): unpacks the library AARs that
# maven-dependency-plugin copied to target/aar-files, puts their classes on the class path
# (target/classes), compiles their res/ and the app's with Debian's aapt2, links them into R for
# the app and for each library that has resources and into the resources .ap_ that Robolectric
# loads, and writes Robolectric's test_config.
set -euo pipefail
base="$1"; target="$base/target"; pkg="com.evbevo.minor.tcc"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"
find "$target/aar-files" -name '*.aar' | sort | while read -r aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  [ -d "$dir" ] && continue
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
  [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true; }  # kotlinc finds top-level functions through these
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$target/classes" -x 'META-INF/*'; done
  [ -d "$dir/res" ] && aapt2 compile --dir "$dir/res" -o "$dir/res.flat.zip"
done
libs=(); pkgs=()
for dir in "$target"/aar/*/; do
  [ -d "$dir/assets" ] && libs+=(-A "$dir/assets")  # a library's assets (threetenabp's time-zone rules)
  [ -f "$dir/res.flat.zip" ] && libs+=(-R "$dir/res.flat.zip")  # overlays: two libraries may both define a resource (app_name in dexter and dotsindicator)
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$pkg" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -f "$target/app-res.flat.zip"
aapt2 compile --dir "$base/src/main/res" -o "$target/app-res.flat.zip"
# The app's resources overlay the libraries' (-R), as in an app build.
aapt2 link -o "$target/resources.ap_" -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" \
  --java "$target/generated-sources/r" ${extra:+--extra-packages "$extra"} --auto-add-overlay \
  "${libs[@]}" -R "$target/app-res.flat.zip" 2> >(grep -v ': warn: ' >&2)
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
CFG
