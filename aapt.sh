# Run by the build: Maven puts no AAR on a class path, so this unpacks them and makes R with aapt.
set -e
[ -f target/aar/monitor-1.8.0.aar ] || for aar in com.google.android.material:material:1.2.1 androidx.leanback:leanback:1.0.0 \
  androidx.preference:preference:1.1.1 androidx.recyclerview:recyclerview:1.1.0 \
  androidx.appcompat:appcompat:1.1.0 androidx.appcompat:appcompat-resources:1.1.0 androidx.core:core:1.2.0 \
  androidx.customview:customview:1.0.0 androidx.cardview:cardview:1.0.0 \
  androidx.coordinatorlayout:coordinatorlayout:1.1.0 androidx.test:monitor:1.8.0; do
  mvn -B -q dependency:copy -Dartifact="$aar:aar" -DoutputDirectory=target/aar
done
cd target
mkdir -p classes r unpacked
res="" packages=com.p2p
for aar in aar/*.aar; do
  dir=unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d classes
  [ ! -d "$dir/res" ] || res="$res -S $dir/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" -J r -F app.apk
