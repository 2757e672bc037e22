#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aar, puts their classes into target/classes (Maven puts
# no AAR on a class path), rewrites the few library resources that Debian's aapt1 cannot read, and
# makes every R class with one aapt run.
# Usage: tools/android-res.sh TARGET_DIR R_SOURCE_DIR
set -euo pipefail
target=$1
rdir=$2
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res"; exit 1; }

mkdir -p "$target/classes" "$rdir"
res_args=()
packages=com.talrinex.util
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar-unpacked/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        if [ -d "$dir/res" ]; then
            # aapt1 knows no API 30+ folders, no <id> tag, no fraction dimen and no forward @id.
            find "$dir/res" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
            find "$dir/res" -path '*/values*/*.xml' -exec perl -pi -e '
                s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
                s#<dimen name="([^"]+)">([^<]*%)</dimen>#<item type="dimen" format="fraction" name="$1">$2</item>#g;
                s#(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"#$1#g;
                s#(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)#$1$2#g;' {} +
            find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        fi
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'
        done
    fi
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages=$packages:$package
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    "${assets[@]}" -I "$framework" -J "$rdir" -F "$target/resources.ap_" --extra-packages "$packages"
