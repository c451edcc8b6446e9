# Run by Maven in generate-sources: puts every AAR's classes in target/classes, makes R for the app
# and each library package with Debian's aapt, and the resource APK with assets for Robolectric.
set -e
root=$PWD
cd target
rm -rf aar r && mkdir -p aar r classes test-classes/com/android/tools
res= pkgs=
for a in aars/*.aar; do
    d=aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
    if [ -d "$d/res" ]; then
        sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values*/*.xml 2>/dev/null || true
        res="$res -S $d/res"
    fi
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" $res \
    -A "$root/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "${pkgs#:}" -J r -F app.apk
cat > test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$PWD/app.apk
android_custom_package=com.zennerex.parttime.home.earnmoney.app
EOF
