#!/usr/bin/env bash
# Puts the AAR libraries' classes on the class path and makes R and the resource package with aapt.
# Usage: resources.sh TARGET_DIR FRAMEWORK_RES_APK (Maven's generate-sources phase calls it).
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
mkdir -p "$aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # AAR path, folder for its classes
  local name
  name=$(basename "$1" .aar)
  if [ ! -d "$aars/$name" ]; then
    unzip -q -o "$1" -d "$aars/$name"
  fi
  if [ -f "$aars/$name/classes.jar" ]; then
    unzip -q -o "$aars/$name/classes.jar" -d "$2"
  fi
}

main=$(tr ':' '\n' < "$target/aars-main.txt")
for aar in $main; do
  unpack "$aar" "$target/classes"
done
for aar in $(tr ':' '\n' < "$target/aars-test.txt"); do
  grep -qxF "$aar" <<< "$main" || unpack "$aar" "$target/test-classes"
done

res_args=()
packages=()
for aar in $main; do
  dir=$aars/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.torvavan
PROPS
