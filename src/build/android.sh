#!/usr/bin/env bash
# Android build step for Maven (generate-sources): unpacks the AARs that the dependency plugin
# copied into target/aar, puts their classes on the class path (target/classes, and
# target/test-classes for test-scope AARs) and runs Debian's aapt over the app's and the AARs'
# resources. aapt writes app.pririlor.R and an R for each AAR's package into
# target/generated-sources/r, and the resource file that Robolectric reads (target/resources.ap_).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/../.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1: main or test, $2: the classes folder
    for aar in "$target/aar/$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$target/aar-unpacked/$1/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir" "$2"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            # A jar that holds nothing beside META-INF makes unzip answer 11.
            if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; fi
        done
    done
}
unpack main "$target/classes"
unpack test "$target/test-classes"

args=(-S "$base/src/main/res")
packages=()
for dir in "$target"/aar-unpacked/main/*/; do
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        args+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
    -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"
# aapt writes app.pririlor.Manifest for the manifest's <permission>; the sources hold that class.
rm -f "$target/generated-sources/r/app/pririlor/Manifest.java"
