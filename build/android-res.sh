#!/usr/bin/env bash
# Copy the app's sources less build/excluded-sources.txt to target/app-src, unpack AARs
# (classes -> target/classes), run aapt v1 over app + AAR res, write Robolectric config.
# usage: android-res.sh <basedir> <framework-res.apk> <app package>
set -euo pipefail
B=$(cd "${1:-.}" && pwd); FW=${2:-/usr/share/android-framework-res/framework-res.apk}; APP_PKG=$3
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "android-res: needs 'apt-get install aapt android-framework-res unzip'" >&2; exit 1; }
T=$B/target; X=$T/aar-x; GEN=$T/generated-sources/r
rm -rf "$X" "$GEN"; mkdir -p "$X/test" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
# sources: every file under src/main/java except those listed in build/excluded-sources.txt
SRC=$T/app-src; rm -rf "$SRC"; mkdir -p "$SRC"
(cd "$B/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' |
  awk 'NR==FNR { ex[$0]=1; next } !($0 in ex)' "$B/build/excluded-sources.txt" - | tar -cf - -T - | tar -xf - -C "$SRC")
RES=(); PKGS=()
# test-scope-only AARs (e.g. Robolectric's androidx.test:monitor): classes only, into target/test-classes
for aar in "$T"/aar-test/*.aar; do
  [ -e "$aar" ] && [ ! -e "$T/aar/$(basename "$aar")" ] || continue
  d=$X/test/$(basename "$aar" .aar); unzip -qq -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$T/test-classes"; done
done
# compile/runtime AARs: classes (+ libs/*.jar) into target/classes, res/ collected for aapt
for aar in "$T"/aar/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -qq -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 vs. newer AGP output: <id name=x/> -> <item type="id" name=x/>;
    # drop format= on android: attrs inside declare-styleable (aapt v1 sees a redefinition)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt v1 cannot forward-reference ids inside a file: use @+id everywhere outside values/
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$B/src/main/res" "${RES[@]}" \
  "${ASSETS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res: $(( ${#RES[@]} / 2 )) AARs with res/, R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
