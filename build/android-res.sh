#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): unpacks the library AARs that
# maven-dependency-plugin copied to target/aar-files, puts their classes on the class path
# (target/classes), makes their res/ readable by Debian's aapt (aapt1), runs aapt to make R for
# the app and for each library that has resources, and writes Robolectric's test_config.
set -euo pipefail
base="$1"; target="$base/target"; pkg="com.evbevo.minor.tcc"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"
find "$target/aar-files" -name '*.aar' | sort | while read -r aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  [ -d "$dir" ] && continue
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
  # Kotlin finds top-level functions (extensions) of a library through its .kotlin_module file.
  [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true; }
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$target/classes" -x 'META-INF/*'; done
  if [ -d "$dir/res" ]; then
    # aapt1 fixes: <id name/> shorthand, android: attrs with a format in a declare-styleable,
    # forward @id references.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr[^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g' \
      -e 's#(<attr[^>]*)format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
done
args=(); pkgs=()
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$pkg" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" -S "$base/src/main/res" "${args[@]}" ${extra:+--extra-packages "$extra"} \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
CFG
