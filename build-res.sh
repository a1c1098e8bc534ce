#!/usr/bin/env bash
# Run by Maven in generate-sources, after copy-dependencies has put the AARs in target/dependency:
# unzips their classes onto the class path (test-scope ones onto the test class path), then links
# the app's resources with theirs through Debian's aapt, which writes every R class, compiled
# here into target/classes, and target/resources.ap_, which Robolectric reads.
set -euo pipefail
rm -rf target/aar target/gen
mkdir -p target/aar target/gen target/classes target/test-classes
res=()
packages=()
for aar in target/dependency/*/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    classes=target/classes
    [[ $aar == target/dependency/test/* ]] && classes=target/test-classes
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/resources.ap_
javac --release 17 -nowarn -d target/classes $(find target/gen -name '*.java')
