# Makes R and the resource apk from src/main/res and the AARs' res (copied to target/aar by Maven),
# puts the AARs' classes beside the app's, and tells Robolectric where the app is.
set -e
cd target
S= P=
for a in aar/*.aar; do
	d=${a%.aar}
	rm -rf $d && unzip -qo $a -d $d
	unzip -qo $d/classes.jar -d classes
	[ -d $d/res ] || continue
	find $d/res -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
	S="$S -S $d/res"
	P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
mkdir -p r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
	-S ../src/main/res $S --extra-packages ${P#:} -J r -F app.apk
javac -nowarn -d classes $(find r -name R.java)
cat > test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/app.apk
android_custom_package=net.lanneza.my
END
