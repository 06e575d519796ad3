#!/bin/bash
# Turns the AARs Maven resolved into something javac, surefire and Robolectric can use:
#   * unzips classes.jar + libs/*.jar of every AAR into target/classes
#   * runs Debian's aapt (v1) over src/main/res + every AAR's res/ -> R.java for all packages + resources.ap_
#   * writes com/android/tools/test_config.properties for Robolectric
# Called by the pom:  bash aar-res.sh <basedir> <build dir> <file listing the .aar paths>
set -euo pipefail
BASE=$1 OUT=$2 LIST=$3
APP_PKG=com.raldeto.trading
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f $FRAMEWORK ] ||
  { echo "run: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

GEN=$OUT/generated-sources/r
rm -rf "$OUT/aar" "$GEN" && mkdir -p "$OUT/aar" "$OUT/classes" "$GEN" "$OUT/test-classes/com/android/tools"
IFS=: read -r -a AARS < "$LIST" || true   # the file has no trailing newline

INPUTS=("${AARS[@]}")

# 1. Unpack: classes into target/classes, res/ dirs and package names collected for aapt
RES=(-S "$BASE/src/main/res")   # the first -S wins: app resources override library ones
PKGS=()
for aar in "${INPUTS[@]}"; do
  d=$OUT/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$OUT/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt 1 predates the <id name=".."/> tag that newer AARs (lifecycle 2.3, savedstate 1.1) use
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    RES+=(-S "$d/res")
  fi
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)

# 2. One aapt run: R.java with final ids for the app AND every library package, plus the resources .ap_
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${RES[@]}" \
  --extra-packages "$EXTRA" -J "$GEN" -F "$OUT/resources.ap_"

# 3. Robolectric's build-system API file. 4.18.1 reads only android_resource_apk, android_merged_manifest and
#    android_custom_package; the .ap_ alone is enough (Robolectric parses the binary manifest inside it).
echo "android_resource_apk=$OUT/resources.ap_" > "$OUT/test-classes/com/android/tools/test_config.properties"
echo "aar-res: ${#INPUTS[@]} AARs, $(find "$GEN" -name R.java | wc -l) R.java files"
