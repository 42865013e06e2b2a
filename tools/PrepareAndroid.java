// Run by Maven (exec-maven-plugin, generate-sources) as: java tools/PrepareAndroid.java <basedir>
// Needs Debian's aapt + android-framework-res. Inputs: target/aar/{main,test}/*.aar (dependency:copy-dependencies).
// 1. classes.jar + libs/*.jar of every AAR -> target/classes (test-only AARs -> target/test-classes)
// 2. AAR res/ patched for aapt v1 + API 29, then aapt packages src/main/res + all library res -> target/resources.ap_
// 3. R classes (app package + every library package with a non-empty R.txt) compiled into target/classes
// 4. target/test-classes/com/android/tools/test_config.properties for Robolectric
import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * All steps are static and run once from main in a fixed order: AARs are unpacked before their res
 * is patched, res is patched before aapt reads it, and aapt's R.txt must exist before any R class
 * is written.
 */
public class PrepareAndroid {
  static final String FRAMEWORK = System.getProperty("framework", "/usr/share/android-framework-res/framework-res.apk");
  /**
   * Integer.getInteger reads the frameworkApi system property, else 29; with 29, values-v30 is
   * deleted and values-v29 kept, and android:lStar is stripped because 29 is below 31.
   */
  static final int API = Integer.getInteger("frameworkApi", 29); // res dirs qualified -vNN with NN > API are dropped

  public static void main(String[] args) throws Exception {
    // args[0] is required; with no argument this throws ArrayIndexOutOfBoundsException.
    Path base = Paths.get(args[0]).toAbsolutePath(), target = base.resolve("target"), work = target.resolve("android");
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    // Only the work tree is wiped, since patching rewrites and deletes files in place;
    // target/classes and target/test-classes keep earlier output, and extracted files there are
    // overwritten.
    deleteTree(work);
    Files.createDirectories(work.resolve("aapt"));
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);

    List<Path> mainAars = list(target.resolve("aar/main"), ".aar");
    // Bare file names let a test AAR that is also a main AAR be skipped, so its classes are not
    // extracted a second time into test-classes.
    Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
    Map<String, String> libPackages = new TreeMap<>(); // package -> R.txt of that library
    List<Path> libRes = new ArrayList<>(), libAssets = new ArrayList<>();
    for (Path aar : mainAars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = work.resolve("aar").resolve(name);
      unzip(aar, dir, classes);
      Path res = dir.resolve("res"), rtxt = dir.resolve("R.txt"), assets = dir.resolve("assets");
      if (Files.isDirectory(res)) libRes.add(res);
      if (Files.isDirectory(assets)) libAssets.add(assets);
      // Keyed by manifest package, so two AARs with one package keep the R.txt of the later one in
      // sorted order; packageOf throws if the manifest has no package attribute.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0)
        libPackages.put(packageOf(dir.resolve("AndroidManifest.xml")), rtxt.toString());
    }
    // A null dir makes unzip extract only jar classes, so test AARs add no resources.
    for (Path aar : list(target.resolve("aar/test"), ".aar"))
      if (!mainNames.contains(aar.getFileName().toString())) unzip(aar, null, testClasses);

    patchResources(libRes);

    Path manifest = base.resolve("src/main/AndroidManifest.xml"), apk = target.resolve("resources.ap_");
    // --output-text-symbols writes the merged R.txt into the work directory, which readRTxt reads
    // below.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", FRAMEWORK, "-F", apk.toString(), "-m", "-J", work.resolve("aapt").toString(), "--output-text-symbols", work.toString()));
    // The app's own res comes first, then each library's; directories that do not exist are simply
    // left off the command.
    for (Path r : concat(base.resolve("src/main/res"), libRes)) if (Files.isDirectory(r)) cmd.addAll(List.of("-S", r.toString()));
    for (Path a : concat(base.resolve("src/main/assets"), libAssets)) if (Files.isDirectory(a)) cmd.addAll(List.of("-A", a.toString()));
    run(cmd);

    String appPackage = packageOf(manifest);
    Map<String, String> symbols = readRTxt(work.resolve("R.txt"));
    // The app's R is built from the merged table on both sides, so it declares every merged
    // resource.
    List<String> sources = new ArrayList<>(List.of(writeR(work.resolve("gen"), appPackage, symbols, symbols)));
    // Each library R lists only the names in its own R.txt but takes the merged ids; a library
    // sharing the app package is skipped because its R.java would land on the same file.
    for (Map.Entry<String, String> e : libPackages.entrySet())
      if (!e.getKey().equals(appPackage)) sources.add(writeR(work.resolve("gen"), e.getKey(), readRTxt(Paths.get(e.getValue())), symbols));
    List<String> javac = new ArrayList<>(List.of("-nowarn", "-encoding", "UTF-8", "-d", classes.toString()));
    javac.addAll(sources);
    // javac returns 0 on success; the R classes go straight into target/classes.
    if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0)
      throw new IllegalStateException("javac of R classes failed");

    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    // The properties point tests at the source manifest, the packaged resources.ap_ and the app
    // package.
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
        + "\nandroid_custom_package=" + appPackage + "\n");
    System.out.println("[PrepareAndroid] " + mainAars.size() + " AARs, " + sources.size() + " R classes, " + apk);
  }

  // ---- resources: make AAR res acceptable to aapt v1 with an API 29 framework
  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);

  /**
   * Works in three passes over all library res: gather XML files while deleting too-new qualifier
   * dirs, collect every macro, then rewrite each file.
   */
  static void patchResources(List<Path> resDirs) throws IOException {
    Map<String, String> macros = new HashMap<>();
    List<Path> xmls = new ArrayList<>();
    for (Path res : resDirs) {
      try (Stream<Path> dirs = Files.list(res)) {
        for (Path d : dirs.collect(Collectors.toList())) {
          // Matches a -vNN qualifier anywhere in the folder name, e.g. values-night-v31 gives 31;
          // the trailing group stops -v31x from matching.
          Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(d.getFileName().toString());
          // continue keeps files of the deleted folder out of the list.
          if (v.find() && Integer.parseInt(v.group(1)) > API) { deleteTree(d); continue; }
          try (Stream<Path> fs = Files.list(d)) {
            fs.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add);
          }
        }
      }
    }
    // Macros come from every library before any rewrite, so a file can use a macro another library
    // defines; a repeated name keeps the last definition read.
    for (Path f : xmls) {
      Matcher m = MACRO.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path f : xmls) {
      String t = Files.readString(f), o = t;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      t = MACRO.matcher(t).replaceAll("");
      // Up to five rounds expand macros whose bodies name other macros; an unknown name is put
      // back unchanged, so the loop can end with @macro/ still present.
      for (int i = 0; i < 5 && t.contains("@macro/"); i++)
        t = Pattern.compile("@macro/([\\w.]+)").matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
      // Folders whose name starts with values, such as values-v21, get the values-only rewrites.
      if (values) {
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");               // <id> unknown to aapt v1
        // E.g. <dimen name="a">30%p</dimen> becomes a fraction item; a bare number such as 0.5
        // with no unit also matches.
        t = t.replaceAll("<dimen name=\"([^\"]+)\">\\s*([-0-9.]+%p?)\\s*</dimen>",                         // 30% dimen
            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // Two forms because format may come before or after the android: name inside the tag.
        t = t.replaceAll("(<attr\\b[^>]*?name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"", "$1");      // android: attrs can't be re-declared
        t = t.replaceAll("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*?name=\"android:[^\"]+\")", "$1$2");
        if (API < 31) t = t.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
        // DOTALL lets a styleable span lines, and the lazy match stops at the first closing tag.
        t = Pattern.compile("<declare-styleable.*?</declare-styleable>", Pattern.DOTALL).matcher(t)
            .replaceAll(r -> Matcher.quoteReplacement(dedupAttrs(r.group())));                           // duplicate attr in a styleable
      } else {
        t = t.replace("\"@id/", "\"@+id/"); // aapt v1 wants an id declared before it is referenced
      }
      // Unchanged files are not rewritten.
      if (!t.equals(o)) Files.writeString(f, t);
    }
  }

  /**
   * Works line by line and keeps the first self-closing attr of each name; an attr split over
   * lines is not matched.
   */
  static String dedupAttrs(String styleable) {
    Set<String> seen = new HashSet<>();
    StringBuilder out = new StringBuilder();
    for (String line : styleable.split("\n", -1)) {
      Matcher a = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*/>").matcher(line);
      if (a.find() && !seen.add(a.group(1))) continue;
      out.append(line).append('\n');
    }
    // Drops the newline added after the last piece, so "a\nb" comes back as "a\nb".
    return out.substring(0, out.length() - 1);
  }

  // ---- R classes from aapt's R.txt ("int attr foo 0x7f010000", "int[] styleable Bar { 0x7f010000 }", "int styleable Bar_foo 0")
  static Map<String, String> readRTxt(Path rtxt) throws IOException { // "type name" -> "javaType value"
    Map<String, String> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      // The limit of 4 keeps an array value like "{ 0x7f010000, 0x7f010001 }" whole; lines with
      // fewer parts are skipped.
      String[] p = line.split(" ", 4);
      // E.g. "int attr foo 0x7f010000" gives key "attr foo" and value "int 0x7f010000".
      if (p.length == 4) m.put(p[1] + " " + p[2], p[0] + " " + p[3]);
    }
    return m;
  }

  static String writeR(Path gen, String pkg, Map<String, String> wanted, Map<String, String> symbols) throws IOException {
    // TreeMap sorts the nested classes by resource type.
    Map<String, StringBuilder> types = new TreeMap<>();
    wanted.forEach((key, libValue) -> {
      String[] tn = key.split(" ", 2);
      String v = symbols.get(key);
      // E.g. "styleable Bar_android_lStar" falls back to "styleable Bar_lStar".
      if (v == null) v = symbols.get(key.replace("_android_", "_")); // styleable index of a dropped android:lStar -> app:lStar
      // A name absent from the merged table still compiles, as 0 or an empty array.
      if (v == null) v = libValue.startsWith("int[]") ? "int[] {}" : "int 0";
      String[] jv = v.split(" ", 2);
      // An array value "{ 0x7f010000 }" is written as new int[] { 0x7f010000 }.
      types.computeIfAbsent(tn[0], k -> new StringBuilder()).append("    public static final ").append(jv[0]).append(' ')
          .append(tn[1]).append(" = ").append(jv[0].equals("int") ? jv[1] : "new int[] " + jv[1]).append(";\n");
    });
    StringBuilder src = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
    types.forEach((type, body) -> src.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
    // Package a.b goes to gen/a/b/R.java; the path is returned for javac.
    Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(file.getParent());
    Files.writeString(file, src.append("}\n"));
    return file.toString();
  }

  // ---- helpers
  static void unzip(Path aar, Path dir, Path classesOut) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          // Reads the nested jar straight from the current entry of the outer stream; it is never
          // closed, as that would close the AAR stream too.
          ZipInputStream jin = new ZipInputStream(zin); // nested jar: extract its classes, not the jar
          for (ZipEntry c; (c = jin.getNextEntry()) != null; ) {
            String cn = c.getName();
            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class")) continue;
            // Jars with a class of the same path overwrite each other; the last one extracted
            // wins.
            copy(jin, classesOut.resolve(cn));
          }
        } else if (dir != null && (n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
          copy(zin, dir.resolve(n));
        }
      }
    }
  }

  static void copy(InputStream in, Path to) throws IOException {
    Files.createDirectories(to.getParent());
    // The wrapper's close does nothing, so the shared zip stream stays open for later entries;
    // reading stops at the end of the current entry.
    Files.copy(new FilterInputStream(in) { @Override public void close() {} }, to, StandardCopyOption.REPLACE_EXISTING);
  }

  static String packageOf(Path manifest) throws IOException {
    // A plain regex, so the first package= anywhere in the file wins.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package= in " + manifest);
    return m.group(1);
  }

  static List<Path> list(Path dir, String suffix) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    // Sorting gives a stable AAR order from run to run.
    try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList()); }
  }

  static List<Path> concat(Path first, List<Path> rest) { List<Path> l = new ArrayList<>(List.of(first)); l.addAll(rest); return l; }

  static void run(List<String> cmd) throws Exception {
    // Fails early with an install hint when aapt or the framework APK is absent.
    if (!Files.isExecutable(Paths.get("/usr/bin/aapt")) || !Files.exists(Paths.get(FRAMEWORK)))
      throw new IllegalStateException("need Debian's aapt and " + FRAMEWORK + ": apt-get install -y aapt android-framework-res");
    // inheritIO sends aapt's output into the build log.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("failed (" + p.exitValue() + "): " + String.join(" ", cmd));
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order deletes children before their directories; a missing path is a no-op.
    try (Stream<Path> s = Files.walk(p)) { for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f); }
  }
}
