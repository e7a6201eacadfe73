#!/usr/bin/env bash
# Build step run by Maven in generate-sources: puts the classes of the AAR libraries on the
# classpath, makes R and the resource apk with Debian's aapt, and writes Robolectric's config.
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" \
  "$target/test-config/com/android/tools" "$target/aar" "$target/tmp"
unpack() { # AAR, folder that takes its classes
  local dir="$target/aar/$(basename "$1" .aar)"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}
for aar in "$target"/test-aars/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/test-classes"; done
res=() packages=()
# Dependents before their dependencies: the first -S wins where two define one resource.
for name in design appcompat-v7 recyclerview-v7 transition support-v4 support-media-compat \
    support-fragment support-core-ui support-core-utils animated-vector-drawable \
    support-vector-drawable support-compat runtime volley butterknife; do
  for aar in "$target"/aars/"$name"-[0-9]*.aar; do
    unpack "$aar" "$target/classes"
    dir="$target/aar/$(basename "$aar" .aar)"
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
      res+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
manifest=src/main/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.draritia.intimebrowser
PROPS
