#!/usr/bin/env bash
# The Android build steps that Maven has no plugin for, run at generate-sources:
#  1. unpack the AARs that maven-dependency-plugin copied to target/aars: their classes go into
#     target/classes (test-only AARs into target/test-classes), SmartRefreshLayout's are first made
#     AndroidX by Jetifier, and their res/ folders are copied with three rewrites aapt v1 needs;
#  2. write the manifest under the application id, with class names made absolute;
#  3. run aapt v1 once over the app's res and every AAR's res: it writes R (constant ids, package
#     com.garlenia.pritalor, and the same R for the app's own library com.norrovan.library), R.txt
#     and the resource APK that Robolectric reads;
#  4. write each library's R class from its own R.txt with the ids of the merged table; the
#     stand-ins of stubs/ that have resources keep them in stubs/res/<their R package>/.
# Usage: android.sh <target dir> <framework-res.apk> <java>
set -euo pipefail
target=$1
framework=$2
java=$3
base=$(cd "$(dirname "$0")/.." && pwd)
work=$target/android
gen=$target/generated-sources/aapt
app_package=com.garlenia.pritalor
application_id=com.pritalor.dongcheng
mkdir -p "$work/aar" "$target/classes" "$target/test-classes" "$gen"

unpack() { # <aar> <class folder>
    local aar=$1 classes=$2 name dir src
    name=$(basename "$aar" .aar)
    dir=$work/aar/$name
    if [ ! -f "$dir.done" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        src=$aar
        case $name in
            refresh-*)
                src=$work/$name-androidx.aar
                "$java" -cp "$target/jetifier/*" "$base/build-support/Jetify.java" "$aar" "$src" ;;
        esac
        unzip -q -o "$src" -d "$dir"
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
                -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
            find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        fi
        touch "$dir.done"
    fi
    if [ ! -f "$classes/.aar-$name" ]; then
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
        for jar in "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
        done
        touch "$classes/.aar-$name"
    fi
}

res_dirs=()
for aar in "$target"/aars/main/*.aar; do
    unpack "$aar" "$target/classes"
    name=$(basename "$aar" .aar)
    [ -d "$work/aar/$name/res" ] && res_dirs+=(-S "$work/aar/$name/res")
done
for aar in "$target"/aars/test/*.aar; do
    [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

# Stand-ins with resources: compiled with the app, and an R.txt of their own for their R class.
for dir in "$base"/stubs/res/*/; do
    [ -d "$dir" ] || continue
    package=$(basename "$dir")
    stub=$work/stub/$package
    mkdir -p "$stub/gen"
    printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s"/>\n' \
        "$package" > "$stub/AndroidManifest.xml"
    aapt package -f -m --auto-add-overlay -M "$stub/AndroidManifest.xml" -I "$framework" -S "$dir" \
        -J "$stub/gen" --output-text-symbols "$stub"
    res_dirs+=(-S "$dir")
done

# The app's manifest under the application id; R stays in the app's own package.
sed -e "s#package=\"$app_package\"#package=\"$application_id\"#" \
    -e "s#android:name=\"\.#android:name=\"$app_package.#g" \
    "$base/src/main/AndroidManifest.xml" > "$work/AndroidManifest.xml"

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$work/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${res_dirs[@]}" "${assets[@]}" \
    --custom-package "$app_package" --extra-packages com.norrovan.library -J "$gen" --output-text-symbols "$work" -F "$work/resources.ap_"

# Library R classes: the names of each library's R.txt, the values of the merged R.txt.
for dir in "$work"/aar/*/ "$work"/stub/*/; do
    [ -s "$dir/R.txt" ] || continue
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && [ "$package" != "$app_package" ] || continue
    out=$gen/${package//.//}
    mkdir -p "$out"
    cat "$dir/R.txt" >> "$out/R.txt.part"
done
find "$gen" -name R.txt.part | while read -r part; do
    out=$(dirname "$part")
    package=${out#"$gen"/}
    package=${package//\//.}
    sort -u "$part" | awk -v package="$package" '
        NR == FNR { key = $2 " " $3; $1 = $2 = $3 = ""; app[key] = substr($0, 4); next }
        {
            key = $2 " " $3; type = $1; value = app[key]
            if (value == "") { line = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", line); value = line }
            if (type == "int[]") { gsub(/[{}]/, "", value); value = "{" value "}" }
            fields[$2] = fields[$2] "        public static final " type " " $3 " = " value ";\n"
        }
        END {
            print "package " package ";\n\npublic final class R {"
            for (t in fields) print "    public static final class " t " {\n" fields[t] "    }"
            print "}"
        }' "$work/R.txt" - > "$out/R.java"
    rm "$part"
done
