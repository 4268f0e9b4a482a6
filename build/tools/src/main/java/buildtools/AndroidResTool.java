/*
 * Turns a directory of AARs plus the app's own res, assets and manifest into what aapt1 and the
 * unit tests consume. Library res trees are unpacked and rewritten so aapt1 accepts them, and
 * clashes with support-library copies are settled. Macros and undeclared ids are resolved, then
 * manifests and assets are merged and a single aapt package call yields R.java and a resource apk.
 * The app R becomes the base that every library R stub extends. run() fixes the order:
 * frameworkAttrs must be loaded before any copyFixed, and macros and navigationNames are filled
 * during copying and only read in later steps.
 */
package buildtools;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step (run by exec-maven-plugin in the app module, generate-sources):
 * AAR resources -> aapt1-compatible copies -> merged manifest -> aapt package
 * (R.java + resources apk) -> R stubs for every library package -> test_config.properties.
 *
 * Options (key=value): aars, appManifest, appRes, appAssets, out, genSrc, genTestRes,
 * frameworkRes, aapt, maxSdk, rPackages (comma-separated project packages that get an R stub),
 * schemeFrom (the Kotlin file whose SCHEME the web sign-in passes), authHost (the sign-in host's name)
 */
public final class AndroidResTool {
  /**
   * Used by key() to read android:name; TOOLS_NS is used only for the tools:node="remove" marker
   * in the app manifest.
   */
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";

  /**
   * Raw key=value options from main; required ones go through o(), optional ones are read with
   * getOrDefault or containsKey.
   */
  final Map<String, String> opt = new HashMap<>();
  /**
   * Names matched by readFrameworkAttrs; null until run() loads it, and fixXml dereferences it on
   * every call, so copyFixed cannot run earlier.
   */
  Set<String> frameworkAttrs;
  /**
   * Macro name to trimmed body, gathered from every values file that fixXml sees; a later file
   * defining the same name replaces the earlier body.
   */
  final Map<String, String> macros = new TreeMap<>();
  /**
   * Base names of files found in navigation dirs; each becomes an R.navigation field aliasing the
   * xml resource of the same name.
   */
  final Set<String> navigationNames = new TreeSet<>();
  /**
   * Highest -vN qualifier copyFixed keeps; set at the start of run().
   */
  int maxSdk;

  public static void main(String[] args) throws Exception {
    AndroidResTool t = new AndroidResTool();
    for (String a : args) {
      // Splits at the first '=', so "rPackages=a=b" gives key rPackages and value "a=b"; an
      // argument without '=' makes substring throw. A repeated key keeps its last value.
      int i = a.indexOf('=');
      t.opt.put(a.substring(0, i), a.substring(i + 1));
    }
    t.run();
  }

  /**
   * Fails fast with the option's name instead of letting a null reach Paths.get.
   */
  String o(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing option " + k);
    return v;
  }

  void run() throws Exception {
    long t0 = System.currentTimeMillis();
    maxSdk = Integer.parseInt(opt.getOrDefault("maxSdk", "29"));
    Path aars = Paths.get(o("aars"));
    Path out = Paths.get(o("out"));
    Path genSrcFinal = Paths.get(o("genSrc"));
    // R sources are staged under out, which deleteTree empties on every run. Only syncTree later
    // touches the real genSrc, so unchanged R files there keep their timestamps.
    Path genSrc = Paths.get(o("out")).resolve("r-staging");
    Path genTestRes = Paths.get(o("genTestRes"));
    String aapt = opt.getOrDefault("aapt", "aapt");
    String fw = o("frameworkRes");
    deleteTree(out);
    Files.createDirectories(out);
    Files.createDirectories(genSrc);
    // aapt dump must succeed here, before any res is copied.
    frameworkAttrs = readFrameworkAttrs(aapt, fw);

    // 1. libraries: every .aar (copied by maven-dependency-plugin), unpacked, sorted for a reproducible overlay order
    Path unpacked = out.resolve("aars");
    List<Path> libs = new ArrayList<>();
    try (Stream<Path> st = Files.list(aars)) {
      for (Path aar : st.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
        // Each AAR unpacks into a folder named after its file minus ".aar", for example
        // lib-1.0.aar into aars/lib-1.0; only manifest, res, assets and R.txt are extracted.
        Path d = unpacked.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        unzip(aar, d, n -> n.equals("AndroidManifest.xml") || n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt"));
        libs.add(d);
      }
    }
    List<Path> resDirs = new ArrayList<>();
    List<Path> supportRes = new ArrayList<>();
    List<Path> libManifests = new ArrayList<>();
    Set<String> libPackages = new TreeSet<>();
    Set<String> supportPackages = new TreeSet<>();
    for (Path lib : libs) {
      Path man = lib.resolve("AndroidManifest.xml");
      libManifests.add(man);
      String pkg = manifestPackage(man);
      if (pkg != null) libPackages.add(pkg);
      Path res = lib.resolve("res");
      // An AAR whose res is missing or holds no regular file gets no -S dir, though its manifest
      // and assets still take part.
      if (Files.isDirectory(res) && hasFiles(res)) {
        Path dst = out.resolve("res").resolve(lib.getFileName());
        copyFixed(res, dst);
        // ExoPlayer 2's ui repeats media3-ui's values (some attrs in other formats): media3-ui's win, as over the support libraries
        if (lib.getFileName().toString().startsWith("com.android.support.") || lib.getFileName().toString().startsWith("com.google.android.exoplayer.exoplayer-ui-")) {
          supportRes.add(dst);
          if (pkg != null) supportPackages.add(pkg);
        }
        resDirs.add(dst);
      }
    }
    // Both steps run while resDirs still holds the support dirs in sorted order; they tell support
    // from other dirs only through supportRes.contains.
    dropSupportDuplicates(resDirs, supportRes);
    Set<String> olderLayouts = renameSupportLayouts(resDirs, supportRes);
    // a file that a support library and its androidx or Material successor both hold (a drawable, say;
    // layouts were renamed above) is the successor's: the support dirs come last, below every other library
    resDirs.removeAll(supportRes);
    resDirs.addAll(supportRes);
    // 2. second pass: inline <macro> references
    if (!macros.isEmpty()) for (Path d : resDirs) inlineMacros(d);
    // app res: same pipeline (first -S, so it wins over every library)
    Path appResSrc = Paths.get(o("appRes"));
    // App res is copied after every library, so macros it defines join the map and are inlined
    // into the app's files only; library dirs were already inlined without them.
    Path appRes = out.resolve("res-app");
    if (Files.isDirectory(appResSrc)) {
      copyFixed(appResSrc, appRes);
      if (!macros.isEmpty()) inlineMacros(appRes);
    }
    // 3. ids referenced but never declared with @+id in a way aapt1 accepts
    Set<String> ids = new TreeSet<>();
    // Every library dir and the app dir are scanned as plain text, not parsed.
    List<Path> scan = new ArrayList<>(resDirs);
    if (Files.isDirectory(appRes)) scan.add(appRes);
    // Matches quoted references such as "@+id/title" or "@id/title" in any attribute. Each name
    // found is declared once in res-ids/values/ids.xml as an id item, whether or not some file
    // already declares it.
    Pattern idRef = Pattern.compile("\"@\\+?id/([A-Za-z0-9_.]+)\"");
    for (Path d : scan) for (Path f : xmlFiles(d)) {
      Matcher m = idRef.matcher(read(f));
      while (m.find()) ids.add(m.group(1));
    }
    Path idsDir = out.resolve("res-ids");
    Files.createDirectories(idsDir.resolve("values"));
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    write(idsDir.resolve("values/ids.xml"), sb.append("</resources>\n").toString());

    // 4. merged manifest
    Path appManifest = Paths.get(o("appManifest"));
    Path merged = out.resolve("AndroidManifest.xml");
    // Also writes the merged manifest to out and returns the app manifest's package, which names
    // the real R.
    String appPackage = mergeManifests(appManifest, libManifests, merged);
    // packages of the project that import an R of their own: stubs of the app's R as well
    for (String rp : opt.getOrDefault("rPackages", "").split(",")) if (!rp.isBlank()) libPackages.add(rp.trim());
    // Drops the app package even if rPackages or a library lists it, so no stub overwrites the
    // generated app R.
    libPackages.remove(appPackage);

    // 5. merged assets (app first wins)
    Path assets = out.resolve("assets");
    Files.createDirectories(assets);
    // App assets come first. copyTree without overwrite keeps the first file at each relative
    // path, so the app beats libraries, and libraries beat each other in sorted AAR order.
    List<Path> assetSrc = new ArrayList<>();
    if (opt.containsKey("appAssets")) assetSrc.add(Paths.get(opt.get("appAssets")));
    for (Path lib : libs) assetSrc.add(lib.resolve("assets"));
    for (Path a : assetSrc) if (Files.isDirectory(a)) copyTree(a, assets, false);

    // 6. aapt package
    Path apk = out.resolve("resources.ap_");
    // -m makes aapt write R.java under package folders inside -J. --auto-add-overlay lets the
    // later -S dirs add resources the first one lacks.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", merged.toString(), "-I", fw, "-J", genSrc.toString(),
        "-F", apk.toString(), "-A", assets.toString()));
    // The -S order is app res, then non-support libraries, then support libraries, then res-ids.
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    cmd.add("-S"); cmd.add(idsDir.toString());
    // The exact command is saved as a multi-line shell command next to aapt.log.
    write(out.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // Output is drained fully before waitFor, with stderr merged in, so aapt cannot block on a
    // full pipe.
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // The log is written whether or not aapt succeeds.
    write(out.resolve("aapt.log"), log);
    if (rc != 0) {
      System.err.println(log);
      throw new IllegalStateException("aapt failed (" + rc + "), see " + out.resolve("aapt.log"));
    }

    // 7. R: app R with non-final inner classes; every library package gets a stub whose
    // inner classes extend the app's (static fields are inherited, so library bytecode that
    // does getstatic androidx/appcompat/R$attr.foo resolves to the app's field).
    Path appR = genSrc.resolve(appPackage.replace('.', '/')).resolve("R.java");
    // The generated file's location follows from -m: package dots become folders under r-staging.
    String r = read(appR).replace("public static final class ", "public static class ");
    // Only runs when some navigation dir was seen; those graphs were compiled as xml resources.
    if (!navigationNames.isEmpty()) {
      StringBuilder nav = new StringBuilder("    public static class navigation {\n");
      for (String n : navigationNames) nav.append("        public static final int ").append(n).append(" = xml.").append(n).append(";\n");
      // Inserts before the last '}' of the file, which closes class R. A graph named main gives
      // "public static final int main = xml.main;" inside R.navigation.
      int end = r.lastIndexOf('}');
      r = r.substring(0, end) + nav.append("    }\n").toString() + r.substring(end);
    }
    write(appR, r);
    List<String> types = new ArrayList<>();
    // Collects every inner class name of R after the final modifiers were stripped, including the
    // navigation class just added.
    Matcher tm = Pattern.compile("public static class (\\w+) \\{").matcher(r);
    while (tm.find()) types.add(tm.group(1));
    // Each stub is a final class R in the library's package whose inner classes extend the app's
    // classes of the same name. Library code compiled against its own R therefore reads the app's
    // ids.
    for (String lp : libPackages) {
      StringBuilder j = new StringBuilder("package ").append(lp).append(";\n\n/** Generated: resources of ")
          .append(lp).append(" live in ").append(appPackage).append(".R */\npublic final class R {\n  private R() {}\n");
      // For a support package, the layout stub gets its own field for every renamed layout. For
      // example, foo is set to the app's R.layout.foo_support, hiding the inherited foo.
      for (String ty : types) {
        j.append("  public static final class ").append(ty).append(" extends ").append(appPackage)
            .append(".R.").append(ty).append(" { private ").append(ty).append("() {}");
        // the support libraries' (and ExoPlayer 2's) own copies of the layouts their successors also hold:
        // a field of the stub hides the inherited one (see renameSupportLayouts)
        if (ty.equals("layout") && supportPackages.contains(lp))
          for (String n : olderLayouts) j.append("\n    public static final int ").append(n).append(" = ")
              .append(appPackage).append(".R.layout.").append(n).append(OLDER).append(";");
        j.append(" }\n");
      }
      // Writes over any R.java aapt may have produced for that package under the staging dir.
      write(genSrc.resolve(lp.replace('.', '/')).resolve("R.java"), j.append("}\n").toString());
    }

    // Replaces the staged tree into the real genSrc, deleting files there that staging no longer
    // has.
    syncTree(genSrc, genSrcFinal);

    // 8. Robolectric's build-system API (read by DefaultManifestFactory in 4.18.1)
    Properties props = new Properties();
    // Paths are stored absolute, so the properties do not depend on the test's working directory.
    props.setProperty("android_merged_manifest", merged.toAbsolutePath().toString());
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    props.setProperty("android_custom_package", appPackage);
    props.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
    // Written under genTestRes at the classpath path com/android/tools/test_config.properties.
    Path tc = genTestRes.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(tc.getParent());
    try (Writer w = Files.newBufferedWriter(tc)) { props.store(w, "generated by buildtools.AndroidResTool"); }
    System.out.printf("[android-res] %d AARs, %d res dirs, %d library R stubs, %d support layouts kept apart, %d ids, %d macros, %d ms%n",
        libs.size(), resDirs.size(), libPackages.size(), olderLayouts.size(), ids.size(), macros.size(), System.currentTimeMillis() - t0);
  }

  // ---------------------------------------------------------------- resources

  /**
   * The support library's values stand again in their androidx successors, some attributes in formats
   * aapt finds incompatible: the androidx definitions are taken, a support styleable keeps such an
   * attribute as a reference, and what androidx dropped stays for the support classes.
   */
  static void dropSupportDuplicates(List<Path> resDirs, List<Path> supportRes) throws Exception {
    // With no support dirs there is nothing to compare against, and no files are rewritten.
    if (supportRes.isEmpty()) return;
    DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    Set<String> defined = new HashSet<>();
    // Every value key defined by a non-support dir is gathered here. A styleable attr counts as
    // defined only when it has a format or enum/flag children, not when it merely references an
    // attr.
    for (Path d : resDirs) if (!supportRes.contains(d)) for (Path f : valuesFiles(d)) {
      for (Element e : children(db.parse(f.toFile()).getDocumentElement())) {
        // Top-level values elements such as style, string, attr and declare-styleable each give a
        // key; see valueKey for the format.
        defined.add(valueKey(e));
        if (e.getTagName().equals("declare-styleable"))
          for (Element a : children(e)) if (a.hasAttribute("format") || !children(a).isEmpty()) defined.add("attr|" + a.getAttribute("name"));
      }
    }
    Transformer tf = TransformerFactory.newInstance().newTransformer();
    for (Path d : supportRes) for (Path f : valuesFiles(d)) {
      Document doc = db.parse(f.toFile());
      for (Element e : children(doc.getDocumentElement())) {
        // A support element whose key is already defined elsewhere is removed whole. This includes
        // a declare-styleable of the same name, and the next check then runs on the detached
        // element.
        if (defined.contains(valueKey(e))) { e.getParentNode().removeChild(e); continue; }
        if (e.getTagName().equals("declare-styleable"))
          for (Element a : children(e)) if (defined.contains("attr|" + a.getAttribute("name"))) {
            // Stripping the format and the enum/flag children turns the support styleable's attr
            // into a reference to the definition kept elsewhere.
            a.removeAttribute("format");
            for (Element c : children(a)) a.removeChild(c);
          }
      }
      // Each support values file is rewritten in place, even when nothing was removed.
      tf.transform(new DOMSource(doc), new StreamResult(f.toFile()));
    }
  }

  /**
   * Suffix appended to a support layout that a successor dir also holds; for example, foo becomes
   * foo_support.
   */
  static final String OLDER = "_support";

  /**
   * A layout that a support library (or ExoPlayer 2's ui) holds under the same name as its androidx,
   * Material or media3 successor declares the older classes (android.support.v7.widget.ContentFrameLayout
   * where androidx has androidx.appcompat.widget.ContentFrameLayout), and the older code casts what it
   * inflates to them. Both copies stay: the older one as name + OLDER (the older dirs' own @layout
   * references follow), and the older libraries' R stubs point their field of that name at it.
   */
  static Set<String> renameSupportLayouts(List<Path> resDirs, List<Path> supportRes) throws IOException {
    // newer holds layout names from non-support dirs regardless of qualifier; renamed holds the
    // support layout names that clash with them.
    Set<String> newer = new HashSet<>(), renamed = new TreeSet<>();
    for (Path d : resDirs) if (!supportRes.contains(d)) for (Path f : layoutFiles(d)) newer.add(resName(f));
    for (Path d : supportRes) for (Path f : layoutFiles(d)) if (newer.contains(resName(f))) renamed.add(resName(f));
    Pattern ref = Pattern.compile("@layout/(\\w+)");
    for (Path d : supportRes) for (Path f : xmlFiles(d)) {
      // Every @layout/x reference in any support xml is rewritten when x was renamed, not only
      // references inside layouts. For example, @layout/foo becomes @layout/foo_support.
      String t = read(f), u = replace(ref, t, m -> m.group() + (renamed.contains(m.group(1)) ? OLDER : ""));
      boolean layout = f.getParent().getFileName().toString().matches("layout(-.*)?");
      // Files that are not renamed layouts are rewritten only if a reference changed.
      if (!layout || !renamed.contains(resName(f))) { if (!u.equals(t)) write(f, u); continue; }
      // Stops the build rather than overwrite a non-support layout already named foo_support.
      if (newer.contains(resName(f) + OLDER)) throw new IllegalStateException("name taken: " + resName(f) + OLDER);
      Files.delete(f);
      // The renamed file lands in the same qualifier folder, so layout-land/foo.xml becomes
      // layout-land/foo_support.xml.
      write(f.resolveSibling(resName(f) + OLDER + ".xml"), u);
    }
    return renamed;
  }

  /**
   * Matches folders named "layout" or "layout-" plus qualifiers, and walks each one for xml files.
   */
  static List<Path> layoutFiles(Path resDir) throws IOException {
    List<Path> out = new ArrayList<>();
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(resDir)) {
      for (Path d : ds) if (d.getFileName().toString().matches("layout(-.*)?")) out.addAll(xmlFiles(d));
    }
    return out;
  }

  /**
   * Strips only a trailing .xml; other extensions stay in the name.
   */
  static String resName(Path f) { return f.getFileName().toString().replaceAll("\\.xml$", ""); }

  /**
   * For example, <string name="a"> gives "string|a" and <item type="id" name="b"> gives "id|b".
   * Both string-array and integer-array give "array|...", so they collide with each other.
   */
  static String valueKey(Element e) {
    String type = e.getTagName().equals("item") && e.hasAttribute("type") ? e.getAttribute("type") : e.getTagName();
    return (type.endsWith("array") ? "array" : type) + "|" + e.getAttribute("name");
  }

  /**
   * Matches every folder whose name starts with "values", qualifiers included.
   */
  static List<Path> valuesFiles(Path resDir) throws IOException {
    List<Path> out = new ArrayList<>();
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(resDir)) {
      for (Path d : ds) if (d.getFileName().toString().startsWith("values")) out.addAll(xmlFiles(d));
    }
    return out;
  }

  /**
   * Finds an API qualifier bounded by '-' or the end; "drawable-night-v31" yields 31, and
   * "values-v31x" yields nothing.
   */
  static final Pattern V_QUALIFIER = Pattern.compile("-v(\\d+)(?=-|$)");
  /**
   * The body cannot contain '<', so a macro holding markup is neither collected nor removed.
   */
  static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
  /**
   * Requires a '%', with an optional trailing p; "50%" and "50%p" match, while "50" and "4dp" do
   * not.
   */
  static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*([-0-9.]+%p?)\\s*</dimen>");
  /**
   * Applied after PERCENT_DIMEN; only unitless numbers such as "1.5" match, and "4dp" is left
   * alone.
   */
  static final Pattern PLAIN_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*([-0-9.]+)\\s*</dimen>");
  /**
   * Covers both the self-closing and the empty-body form of an id tag.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * Group 1 holds the attributes before name, group 2 the framework attr name, group 3 the
   * attributes after it, and group 4 an optional '/' for self-closing.
   */
  static final Pattern ANDROID_ATTR_DEF = Pattern.compile("<attr\\b([^>]*?)\\bname=\"android:([A-Za-z_]+)\"([^>]*?)(/?)>");
  static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z_]+)=\"[^\"]*\"");
  /**
   * Matches a whole style item, leading whitespace included, so dropping it leaves no blank line.
   */
  static final Pattern ANDROID_STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z_]+)\"[^>]*>[^<]*</item>");

  void copyFixed(Path src, Path dst) throws IOException {
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(src)) {
      for (Path dir : ds) {
        Matcher m = V_QUALIFIER.matcher(dir.getFileName().toString());
        // Only the first -vN in a folder name is checked. With maxSdk 29, values-v29 is kept and
        // values-v30 is skipped.
        if (m.find() && Integer.parseInt(m.group(1)) > maxSdk) continue; // aapt1 + API-29 framework cannot link these
        String dn = dir.getFileName().toString();
        // Both "navigation" and its qualified forms map to xml folders; navigation-land becomes
        // xml-land.
        if (dn.equals("navigation") || dn.startsWith("navigation-")) {
          // aapt1 knows no res/navigation: compile graphs as res/xml and alias R.navigation later
          dn = "xml" + dn.substring("navigation".length());
          try (DirectoryStream<Path> nf = Files.newDirectoryStream(dir)) {
            for (Path f : nf) navigationNames.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
          }
        }
        Path d = dst.resolve(dn);
        Files.createDirectories(d);
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
          for (Path f : files) {
            Path df = d.resolve(f.getFileName());
            // The values test uses the original folder name. Xml files go through fixXml, and
            // every other file is copied byte for byte.
            if (f.toString().endsWith(".xml")) write(df, fixXml(read(f), dir.getFileName().toString().startsWith("values")));
            else Files.copy(f, df, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
  }

  String fixXml(String t, boolean values) {
    // Runs on every xml file, so navigation references point at the xml resources the graphs
    // became.
    t = t.replace("\"@navigation/", "\"@xml/").replace(">@navigation/", ">@xml/");
    if (values) {
      // Macros are recorded before their definitions are stripped, so inlineMacros can resolve
      // them later.
      Matcher mm = MACRO.matcher(t);
      while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
      t = MACRO.matcher(t).replaceAll("");
      t = PERCENT_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      t = PLAIN_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");
      t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
      // <attr name="android:x" format=".."/> inside declare-styleable: aapt1 treats the format as a
      // redefinition of a framework attr; attrs unknown to the API-29 framework become local attrs
      // named android_x so that R.styleable.Foo_android_x still exists for the library's bytecode.
      t = replace(ANDROID_ATTR_DEF, t, m -> {
        // Here <attr name="android:x" format="color"/> loses its format when x is a framework
        // attr. Otherwise it becomes a local attr android_x, whose broad format accepts any value
        // a library assigns.
        String name = m.group(2);
        String rest = (m.group(1) + m.group(3)).replaceAll("\\s*format=\"[^\"]*\"", "");
        if (frameworkAttrs.contains(name)) return "<attr" + rest + " name=\"android:" + name + "\"" + m.group(4) + ">";
        String fmt = name.equals("lStar") ? "float" : "reference|string|color|dimension|boolean|integer|float";
        return "<attr" + rest + " name=\"android_" + name + "\" format=\"" + fmt + "\"" + m.group(4) + ">";
      });
      // A style item setting a non-framework android attr is dropped entirely.
      t = replace(ANDROID_STYLE_ITEM, t, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
    } else {
      // In layouts, drawables and other non-values xml, an android:x="..." attribute is removed
      // when x is not among frameworkAttrs.
      t = replace(ANDROID_XML_ATTR, t, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
    }
    return t;
  }

  void inlineMacros(Path dir) throws IOException {
    // Dots are allowed in macro names, matching how references are written.
    Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path f : xmlFiles(dir)) {
      String t = read(f), o = t;
      // Up to five rounds resolve macros whose bodies refer to other macros; references still left
      // after five rounds stay in the text. An unknown name stops the build.
      for (int i = 0; i < 5 && t.contains("@macro/"); i++)
        t = replace(ref, t, m -> {
          String v = macros.get(m.group(1));
          if (v == null) throw new IllegalStateException("unknown macro " + m.group() + " in " + f);
          return v;
        });
      // Only files whose text changed are written back.
      if (!t.equals(o)) write(f, t);
    }
  }

  Set<String> readFrameworkAttrs(String aapt, String fw) throws Exception {
    // The framework file is dumped with aapt itself, so the attr set matches what aapt will link
    // against.
    Process p = new ProcessBuilder(aapt, "dump", "resources", fw).redirectErrorStream(true).start();
    Set<String> s = new HashSet<>();
    // Keeps only attr specs in the 0x0101xxxx id range carrying flags 0x40000000; the name after
    // "android:attr/" is stored.
    Pattern pat = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/([A-Za-z_]+): flags=0x40000000");
    try (BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = br.readLine()) != null; ) {
        Matcher m = pat.matcher(l);
        if (m.find()) s.add(m.group(1));
      }
    }
    // Fails when the dump exits non-zero or matches nothing, since an empty set would make fixXml
    // strip every android attr.
    if (p.waitFor() != 0 || s.isEmpty()) throw new IllegalStateException("cannot read public attrs of " + fw);
    return s;
  }

  // ---------------------------------------------------------------- manifest

  String mergeManifests(Path app, List<Path> libs, Path out) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace awareness is required, or getAttributeNS in key() and in the tools:node check
    // would not find android:name or tools:node.
    f.setNamespaceAware(true);
    Document doc = f.newDocumentBuilder().parse(app.toFile());
    Element root = doc.getDocumentElement();
    String pkg = root.getAttribute("package");
    Element application = firstChild(root, "application");
    // An app manifest without application gets an empty one, so library components still have a
    // parent.
    if (application == null) { application = doc.createElement("application"); root.appendChild(application); }
    Set<String> present = new HashSet<>();
    Set<String> removed = new HashSet<>();
    // Keys are tag plus android:name, for top-level elements and application children alike; app
    // elements marked tools:node="remove" are also remembered.
    for (Element e : children(root)) present.add(key(e));
    for (Element e : children(application)) {
      present.add(key(e));
      if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) removed.add(key(e));
    }
    for (Path lm : libs) {
      Document ld = f.newDocumentBuilder().parse(lm.toFile());
      Element lr = ld.getDocumentElement();
      for (Element e : children(lr)) {
        String tag = e.getTagName();
        // Only permission and uses-permission elements are taken from a library's top level,
        // deduplicated by key and placed before application. All other top-level library elements
        // are ignored.
        if ((tag.equals("uses-permission") || tag.equals("permission")) && present.add(key(e)))
          root.insertBefore(doc.importNode(e, true), application);
      }
      Element la = firstChild(lr, "application");
      if (la == null) continue;
      for (Element e : children(la)) {
        String k = key(e);
        // A component the app marked for removal is never imported from any library.
        if (removed.contains(k)) continue;
        // The first library declaring a key contributes its whole element; present.add also
        // records the key.
        if (present.add(k)) { application.appendChild(doc.importNode(e, true)); continue; }
        // same component declared by several libraries (e.g. androidx.startup's InitializationProvider):
        // merge the children (meta-data of each initializer) the way the Android manifest merger does
        for (Element have : children(application)) {
          if (!key(have).equals(k)) continue;
          Set<String> kids = new HashSet<>();
          for (Element c : children(have)) kids.add(key(c));
          for (Element c : children(e)) if (kids.add(key(c))) have.appendChild(doc.importNode(c, true));
        }
      }
    }
    // The app's own tools:node="remove" elements are dropped last; children() returns a copy, so
    // removing while iterating is fine.
    for (String k : removed) for (Element e : children(application)) if (key(e).equals(k)) application.removeChild(e);
    Transformer tf = TransformerFactory.newInstance().newTransformer();
    // Output is indented.
    tf.setOutputProperty(OutputKeys.INDENT, "yes");
    StringWriter sw = new StringWriter();
    tf.transform(new DOMSource(doc), new StreamResult(sw));
    // the sign-in library's redirect filter takes the app's web sign-in callback: <SCHEME>://<sign-in host>/android/<package>/callback
    Matcher scheme = Pattern.compile("const val SCHEME = \"([^\"]+)\"").matcher(read(Paths.get(o("schemeFrom"))));
    if (!scheme.find()) throw new IllegalStateException("no SCHEME in " + o("schemeFrom"));
    // Placeholders are replaced in the serialized text. ${applicationId} becomes the app package,
    // the scheme placeholder takes the first SCHEME constant in schemeFrom, and the domain
    // placeholder takes authHost.
    write(out, sw.toString().replace("${applicationId}", pkg).replace("${auth0Scheme}", scheme.group(1)).replace("${auth0Domain}", o("authHost")));
    return pkg;
  }

  /**
   * For example, <activity android:name=".Main"> gives "activity|.Main". Elements without
   * android:name all share "tag|" and so count as one.
   */
  static String key(Element e) { return e.getTagName() + "|" + e.getAttributeNS(ANDROID_NS, "name"); }

  /**
   * Returns null when no direct child has the tag; only direct children are searched.
   */
  static Element firstChild(Element p, String tag) {
    for (Element e : children(p)) if (e.getTagName().equals(tag)) return e;
    return null;
  }

  /**
   * Returns a fresh list of direct element children only, so callers can remove or append nodes
   * while looping over it.
   */
  static List<Element> children(Element p) {
    List<Element> l = new ArrayList<>();
    for (Node n = p.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  /**
   * Reads the first package="..." in the raw text rather than parsing XML, and returns null when
   * there is none.
   */
  static String manifestPackage(Path man) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(man));
    return m.find() ? m.group(1) : null;
  }

  // ---------------------------------------------------------------- io

  interface Fn { String apply(Matcher m); }

  /**
   * quoteReplacement makes '$' and '\' in the returned text literal. A function returning ""
   * deletes the match.
   */
  static String replace(Pattern p, String s, Fn fn) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fn.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * Walks the whole tree, d itself included, keeping regular files ending in .xml.
   */
  static List<Path> xmlFiles(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) {
      return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).collect(Collectors.toList());
    }
  }

  /**
   * True as soon as any regular file exists at any depth.
   */
  static boolean hasFiles(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }

  static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

  /**
   * Parent folders are created first; an existing file is overwritten.
   */
  static void write(Path p, String s) throws IOException {
    Files.createDirectories(p.getParent());
    Files.writeString(p, s, StandardCharsets.UTF_8);
  }

  /**
   * With overwrite false, an existing target file is kept, which gives earlier sources precedence.
   */
  static void copyTree(Path src, Path dst, boolean overwrite) throws IOException {
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : (Iterable<Path>) s::iterator) {
        Path d = dst.resolve(src.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(d);
        else if (overwrite || !Files.exists(d)) Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Extracts only entries accepted by want; directory entries are skipped.
   */
  static void unzip(Path zip, Path dst, java.util.function.Predicate<String> want) throws IOException {
    try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(zip.toFile())) {
      for (java.util.zip.ZipEntry e : Collections.list(z.entries())) {
        if (e.isDirectory() || !want.test(e.getName())) continue;
        Path t = dst.resolve(e.getName()).normalize();
        // An entry whose normalized path leaves dst, such as "../x", stops extraction with an
        // IOException.
        if (!t.startsWith(dst)) throw new IOException("bad entry " + e.getName());
        Files.createDirectories(t.getParent());
        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
      }
    }
  }

  /** Make dst equal to src, touching only files whose content differs. */
  static void syncTree(Path src, Path dst) throws IOException {
    Set<Path> keep = new HashSet<>();
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path d = dst.resolve(src.relativize(p).toString());
        keep.add(d);
        // Identical files are skipped, so their timestamps stay unchanged.
        if (Files.exists(d) && Arrays.equals(Files.readAllBytes(d), Files.readAllBytes(p))) continue;
        Files.createDirectories(d.getParent());
        Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    // Any file in dst with no counterpart in src is deleted; emptied folders stay.
    if (Files.exists(dst)) try (Stream<Path> s = Files.walk(dst)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!keep.contains(p)) Files.delete(p);
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order visits children before their parents, so every folder is already empty when
      // deleted; a missing path is a no-op.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
