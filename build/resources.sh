#!/usr/bin/env bash
# Runs in generate-sources (see pom.xml). Maven puts no AAR on a class path, so each AAR from
# target/aar has its classes unpacked into target/classes; Debian's aapt then builds the app's
# and the AARs' resources into target/resources.ap_ with their R classes in target/src, and
# Robolectric is pointed at both.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
res=(-S src/main/res)
pkgs=()
for aar in "$t"/aar/*.aar; do
  d="${aar%.aar}"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    # Two forms aapt1 refuses: the <id name=.../> shorthand and the API 31 attribute lStar.
    if [ -d "$d/res" ]; then
      grep -rlE '<id name=|lStar' "$d/res" | xargs -r sed -i -E \
        -e 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"\/>/d' -e 's#( android:|app:)lStar="[^"]*"##g' || true
    fi
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$t/classes"; fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -0 ttf -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/src" -F "$t/resources.ap_"
mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.miralia.allalix
PROPS
