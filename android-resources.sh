#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the classes of the .aar dependencies into
# target/classes (view-pager-transforms rewritten from the support library to androidx, as
# Jetifier would), then lets Debian's aapt compile the resources of the app and of the aars into
# the R classes and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar-x
mkdir -p $t/aar-x $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=()
pkgs=()
for aar in $t/aar/*.aar; do
    d=$t/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    jar=$d/classes.jar
    if [[ $aar == *view-pager-transforms* ]]; then
        echo 'rule android.support.v4.view.ViewPager* androidx.viewpager.widget.ViewPager@1' > $t/jarjar.rules
        java -jar $t/tools/jarjar.jar process $t/jarjar.rules "$jar" $d/androidx.jar
        jar=$d/androidx.jar
    fi
    for j in "$jar" "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d $t/classes -x 'META-INF/*'; fi
    done
    if [ -d $d/res ]; then
        # aapt v1 does not know the <id name="x"/> shorthand
        find $d/res -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
        res+=(-S $d/res)
    fi
    if [ -s $d/R.txt ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -A src/main/assets --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<CONFIG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.mellanix.personalityDevMarathi
CONFIG
