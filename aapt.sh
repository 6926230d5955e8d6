#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, with their classes in target/classes (Robolectric's
# from target/aar-test in target/test-classes), makes R for the app and each AAR with Debian's aapt,
# then tells Robolectric where the manifest and resources lie.
set -e
cd "$(dirname "$0")"
t=$PWD/target
unpack() { # an AAR, and the folder its classes go to
    d=${1%.aar}
    rm -rf "$d" && unzip -qo "$1" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2"; fi
}
for aar in "$t"/aar-test/*.aar; do unpack "$aar" "$t/test-classes"; done
res=() packages=()
for aar in "$t"/aar/*.aar; do
    unpack "$aar" "$t/classes"
    [ -d "$d/res" ] && res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$(dpkg -L android-framework-res | grep 'framework-res.apk$')" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.elnevik.mediatamaapps\n' \
    "$PWD/src/main/AndroidManifest.xml" "$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
