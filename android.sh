#!/bin/bash
# Android build steps that Maven has no plugin for; the exec plugin runs this in generate-sources,
# after dependency:copy-dependencies has put the AARs in target/aars/{main,test}. It unpacks each
# AAR's classes onto the class path, makes the bundled database from src/main/sql, links the app's
# and the libraries' resources with Debian's aapt (R.java and target/resources.ap_), and tells
# Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar $T/generated-sources/r $T/generated-res
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/generated-res/raw

res=()
packages=()
for scope in main test; do
    for aar in $T/aars/$scope/*.aar; do
        dir=$T/aar/$(basename "$aar" .aar)
        [ -d "$dir" ] && continue # the test scope lists the main AARs again
        unzip -q "$aar" -d "$dir"
        out=$T/classes
        [ $scope = test ] && out=$T/test-classes
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
        done
        if [ -d "$dir/res" ]; then
            # aapt v1 can't read the <id name="x"/> shorthand
            { grep -rlE '<id name="[^"]+"\s*/>' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
            res+=(-S "$dir/res")
        fi
        if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
done

sqlite3 $T/generated-res/raw/hajj_govt_pvt_db.db < src/main/sql/hajj_govt_pvt_db.sql

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res -S $T/generated-res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=pk.gov.valletia.pakhajmuavin
END
