#!/usr/bin/env bash
# Maven runs this in generate-sources, after the AARs are copied to target/aars and target/test-aars.
# Debian's aapt2 compiles the libraries' and the app's res/ and links them against Debian's
# framework-res.apk into R classes (target/generated-sources/r) and target/resources.ap_, which
# Robolectric loads. The AARs' classes are unpacked where javac and the tests find them.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf target/aar target/flat target/generated-sources/r
mkdir -p target/aar target/flat target/classes target/test-classes target/generated-sources/r

unpack_classes() { # aar, folder of its classes
    local dir=target/aar/$(basename "$1" .aar)
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    return 0
}

libraries=() packages=()
for aar in target/aars/*.aar; do
    unpack_classes "$aar" target/classes
    dir=target/aar/$(basename "$aar" .aar)
    if [ -d "$dir/res" ]; then
        aapt2 compile --dir "$dir/res" -o "target/flat/$(basename "$dir").zip"
        libraries+=(-R "target/flat/$(basename "$dir").zip")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview's R stands in src/main/java with its own numbers.
    if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then
        packages+=("$package")
    fi
done
for aar in target/test-aars/*.aar; do
    unpack_classes "$aar" target/test-classes
done

# The numbers in src/main/java/androidx/cardview/R.java are kept: aapt2 gives those resources the same ids.
awk '/static final class/ {type = $5}
    /static final int [A-Za-z_]+ = [0-9]+;/ && type != "styleable" {
        name = $5; if (type == "style") gsub("_", ".", name); sub(";", "", $7)
        printf "com.jalvonex.gstcalculator:%s/%s = 0x%08x\n", type, name, $7}' \
    src/main/java/androidx/cardview/R.java > target/flat/stable-ids.txt

aapt2 compile --dir src/main/res -o target/flat/app.zip
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay --stable-ids target/flat/stable-ids.txt \
    "${libraries[@]}" -R target/flat/app.zip \
    --java target/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -o target/resources.ap_
