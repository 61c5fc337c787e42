#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar (classes onto target/classes, resources for aapt),
# then has Debian's aapt make every R class and the resource package Robolectric loads.
set -euo pipefail
T=target; U=$T/aar-unpacked; GEN=$T/generated-sources/r
mkdir -p $U $T/classes $GEN
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="com.tt.demo.app_view com.tt.demo.lib_common com.tt.lib_room"
res_args=(); pkgs=($APP_PACKAGES)
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar); dir=$U/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true; done
    if [ -d "$dir/res" ]; then
      # aapt 10 wants <item type="id"> for ids, and no format on android: attributes in declare-styleable.
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FRAMEWORK -J $GEN --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.tt.recycle.boxes
PROPS
