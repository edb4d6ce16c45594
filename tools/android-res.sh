#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that maven-dependency-plugin copied into
# target/aar (compile scope) and target/aar-test (test scope), puts their classes.jar on the class path
# (target/classes, target/test-classes), and runs Debian's aapt over src/main/res and the AARs' res/ to write
# com.dream.ipm.R (and the libraries' R classes) and the resource package Robolectric loads (target/app.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar-res $t/aar-x
mkdir -p $t/aar-res $t/aar-x $t/classes $t/test-classes $t/generated-sources/r
packages=()
resdirs=()
assetdirs=()
for scope in aar aar-test; do
  [ -d $t/$scope ] || continue
  out=$t/classes; [ $scope = aar-test ] && out=$t/test-classes
  for a in $t/$scope/*.aar; do
    n=$(basename "$a" .aar)
    [ $scope = aar-test ] && [ -f $t/aar/$n.aar ] && continue
    x=$t/aar-x/$n
    mkdir -p "$x"
    unzip -qo "$a" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d $out -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
    done
    if [ $scope = aar ] && [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      cp -r "$x/res" $t/aar-res/$n
      resdirs+=(-S $t/aar-res/$n)
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
    # The libraries' assets go into the package as an app build merges them (pdfbox-android's fonts and glyph lists).
    if [ $scope = aar ] && [ -d "$x/assets" ]; then assetdirs+=(-A "$x/assets"); fi
  done
done
# aapt v1 can't read three forms that newer AAR resources use: rewrite them in the unpacked copies.
find $t/aar-res -name '*.xml' -path '*/values*' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr [^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g' \
  -e 's#(<attr [^>]*)format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' {} +
find $t/aar-res -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
  -M src/main/AndroidManifest.xml -I "${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}" \
  -S src/main/res "${resdirs[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets ) "${assetdirs[@]}" \
  -J $t/generated-sources/r -F $t/app.ap_
