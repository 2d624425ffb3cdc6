#!/bin/bash
# Unpacks the Android libraries (AARs) that Maven copied to target/aar, puts their classes in
# target/classes, and runs aapt once to make every R class and the resource package that
# Robolectric loads (target/test-classes/com/android/tools/test_config.properties).
set -e
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
AAR=$T/aar
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res_args=()
pkgs="com.daltaza:com.daltaza.core:com.daltaza.unk"
for f in $AAR/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && unzip -qo "$f")
    # aapt rejects <id name="x"/> in library values; it takes the <item type="id"/> form.
    find "$d/res" -name '*.xml' -path '*values*' 2>/dev/null | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
    [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "$d/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$pkgs"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.daltaza.unk
PROPS
