#!/bin/bash
# Runs in generate-sources (pom.xml). Unpacks the AARs that maven-dependency-plugin copied into
# target/aars (their classes onto the class path: compile scope into target/classes, test scope into
# target/test-classes), makes their resources readable for Debian's aapt v1, then links the app's
# resources with theirs into target/resources.ap_ and R classes under target/generated-sources/r.
# Robolectric finds the apk through com/android/tools/test_config.properties.
set -euo pipefail
framework_res="$1"
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aar
res_args=()
packages=()
for aar in $(find $t/aars -name '*.aar' | sort); do
    scope=$(echo "$aar" | cut -d/ -f3)
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    out=$t/classes
    [ "$scope" = test ] && out=$t/test-classes
    if [ ! -f "$out/.aar-$name" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            # -x leaves out the jars' own manifests; unzip only notes a jar that has none.
            [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*' > /dev/null
        done
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
            find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        fi
        touch "$out/.aar-$name"
    fi
    if [ "$scope" != test ] && [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework_res" \
    -S src/main/res "${res_args[@]}" -J $t/generated-sources/r --extra-packages "$extra" \
    -F $t/resources.ap_
echo "android_resource_apk=$(pwd)/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
