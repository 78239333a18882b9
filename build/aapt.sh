#!/usr/bin/env bash
# Unpacks every AAR that Maven copied to target/aars, compiles src/main/res with their res/ through Debian's aapt into R classes and the
# resource package that Robolectric reads, and puts each AAR's classes.jar on the class path.
# Usage: aapt.sh BASEDIR TARGETDIR
set -euo pipefail
base=$1 target=$2
aars=$target/aars gen=$target/generated-sources/r
mkdir -p "$gen" "$target/classes/com/android/tools"
res=(-S "$base/src/main/res") pkgs=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] || (mkdir -p "$dir" && cd "$dir" && jar xf "$aar")
  [ -f "$dir/classes.jar" ] && (cd "$target/classes" && jar xf "$dir/classes.jar" && rm -rf META-INF)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.valrilix.gamebox
PROPS
