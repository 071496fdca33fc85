/*
 * Turns the project's Android library archives into inputs for a plain javac/kotlinc build and
 * Robolectric tests. main parses the arguments into the static arg map and sets the shared static
 * paths base, target, work and pkg, then runs each step once in a fixed order. Later steps read
 * files that earlier ones leave under target/aar: runAapt needs the merged manifest, assets and
 * rewritten res dirs, and writeRClasses reads the R.txt that aapt writes, so the calls can't be
 * reordered. Several steps skip their work while a stamp file still matches its inputs. Each step
 * appends lines to the static report list, which main writes out at the end.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build tool run by Maven in generate-sources (see shared/BUILD-NOTES.md §4). Arguments are key=value:
 * base (project dir), package (the app's), minSdk, targetSdk, frameworkRes (framework-res.apk),
 * androidAll (the android-all jar). It
 *  1. copies src/main/java less build-excluded.txt to target/generated-sources/app,
 *  2. explodes the AARs listed by the dependency plugin and unzips their classes into target/classes
 *     (test-only AARs into target/test-classes),
 *  3. rewrites library resources for Debian's aapt v1, merges assets and manifests, runs aapt once,
 *  4. writes the R classes and Robolectric's test_config.properties.
 */
public class BuildTool {
    /**
     * parseXml is namespace-aware, so getAttributeNS lookups only match when these URIs equal the
     * manifests' xmlns values exactly.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";

    /**
     * Filled once by main; a key that was not passed reads as null, and List.of in androidExtApk
     * or runAapt then throws NullPointerException for frameworkRes.
     */
    static Map<String, String> arg = new HashMap<>();
    /**
     * Set by main before any step runs; every step resolves its paths against these, so calling a
     * step earlier fails with NullPointerException.
     */
    static Path base, target, work;
    static String pkg;
    /**
     * One line per step in call order; main writes the list to report.txt and prints its last
     * entry.
     */
    static final List<String> report = new ArrayList<>();

    /** One AAR: its exploded directory and manifest package. */
    record Lib(String name, Path dir, String pkg, boolean main) {}

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so "base=/a=b" gives key base and value /a=b; an argument with
        // no '=' makes substring(0, -1) throw, and a repeated key keeps its last value.
        for (String a : args) arg.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        base = Paths.get(arg.get("base")).toAbsolutePath();
        target = base.resolve("target");
        work = target.resolve("aar");
        pkg = arg.get("package");
        long t0 = System.currentTimeMillis();

        copyAppSources();
        List<Lib> libs = explode();
        unzipClasses(libs);
        // Only main AARs feed resources, assets, manifests and R classes; test-only AARs just get
        // their classes unzipped.
        List<Lib> mainLibs = libs.stream().filter(Lib::main).toList();
        List<Path> resDirs = libraryResources(mainLibs);
        mergeAssets(mainLibs);
        mergeManifests(mainLibs);
        // Null when every needed android: attribute already exists in framework-res; runAapt then
        // passes no second -I.
        Path ext = androidExtApk(resDirs);
        runAapt(resDirs, ext);
        writeRClasses(mainLibs);
        writeTestConfig();

        // This timing line is the report's last entry, which the summary printed below reads back.
        report.add("build tool: " + (System.currentTimeMillis() - t0) + " ms");
        Files.write(work.resolve("report.txt"), report);
        System.out.println("[BuildTool] " + libs.size() + " AARs (" + mainLibs.size() + " main), "
                + resDirs.size() + " res dirs; " + report.get(report.size() - 1) + "; see target/aar/report.txt");
    }

    // ---- 1. app sources ----------------------------------------------------------------------

    /** Copies every .kt/.java of src/main/java not listed in build-excluded.txt (file or folder). */
    static void copyAppSources() throws Exception {
        Path src = base.resolve("src/main/java"), dst = target.resolve("generated-sources/app");
        Path list = base.resolve("build-excluded.txt");
        Set<String> excluded = new LinkedHashSet<>();
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) {
                // Drops a leading "./" and trailing slashes, so "./com/x/" becomes "com/x" and
                // compares with the '/'-separated relative paths built below.
                l = l.trim().replaceAll("^\\./|/+$", "");
                if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
            }
        // Cleared first, so a file deleted from src/main/java or newly excluded does not linger
        // from an earlier run.
        deleteTree(dst);
        Set<String> used = new HashSet<>();
        int copied = 0;
        if (Files.isDirectory(src))
            for (Path f : walk(src)) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (!rel.endsWith(".kt") && !rel.endsWith(".java")) continue;
                // An entry matches the file itself or a folder prefix followed by '/': "a/b"
                // excludes "a/b/C.java" but not "a/bc/D.java". Only the first matching entry, in
                // file order, is counted as used.
                String hit = excluded.stream().filter(e -> rel.equals(e) || rel.startsWith(e + "/")).findFirst().orElse(null);
                if (hit != null) { used.add(hit); continue; }
                Path to = dst.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.COPY_ATTRIBUTES);
                copied++;
            }
        // Made even when nothing was copied, so the output directory always exists.
        Files.createDirectories(dst);
        // Whatever is left matched no source file and is reported as a warning.
        excluded.removeAll(used);
        for (String e : excluded) System.out.println("[BuildTool] WARNING: build-excluded.txt names nothing: " + e);
        report.add("app sources: " + copied + " copied, " + used.size() + " exclusion entries used");
    }

    // ---- 2. AARs and their classes -----------------------------------------------------------

    /** Explodes each AAR into target/aar/exploded/NAME (kept while the AAR is unchanged). */
    static List<Lib> explode() throws Exception {
        // Both lists come from the dependency plugin; an AAR counts as main only when
        // main-aars.txt names it by an equal Path.
        List<Path> main = classpath("main-aars.txt"), all = classpath("all-aars.txt");
        List<Lib> libs = new ArrayList<>();
        for (Path aar : all) {
            // NAME = last group segment + file name, e.g. core.core-1.13.1 vs test.core-1.7.0
            String name = aar.getParent().getParent().getParent().getFileName() + "."
                    + aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve("exploded").resolve(name), stamp = dir.resolve(".stamp");
            // Path, size and modification time identify the archive; a change to any of them
            // re-explodes it.
            String id = aar + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar);
            // The stamp is written only after the unzip ends, so an interrupted run leaves no
            // stamp and the next run explodes again.
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(id)) {
                deleteTree(dir);
                unzip(aar, dir, n -> true);
                Files.writeString(stamp, id);
            }
            Path m = dir.resolve("AndroidManifest.xml");
            // An AAR without a manifest gets package "", which writeRClasses skips.
            String p = Files.exists(m) ? parseXml(m).getDocumentElement().getAttribute("package") : "";
            libs.add(new Lib(name, dir, p, main.contains(aar)));
        }
        return libs;
    }

    /** Unzips classes.jar and libs/*.jar: main AARs into target/classes, test-only ones into target/test-classes. */
    static void unzipClasses(List<Lib> libs) throws Exception {
        // Two passes: main AARs go to classes, test-only ones to test-classes, each with its own
        // stamp.
        for (boolean main : new boolean[] {true, false}) {
            Path out = target.resolve(main ? "classes" : "test-classes"), stamp = out.resolve(".aar-classes");
            List<Lib> set = libs.stream().filter(l -> l.main() == main).toList();
            // The stamp holds the names of the set in order; since a name includes the version,
            // changing a version or adding an AAR redoes the pass.
            String id = set.stream().map(Lib::name).collect(Collectors.joining("\n"));
            if (Files.exists(stamp) && Files.readString(stamp).equals(id)) continue;
            deleteTree(out); // a changed AAR set: start afresh (kotlinc and javac run after this tool)
            Map<String, String> owner = new HashMap<>();
            List<String> dups = new ArrayList<>();
            for (Lib lib : set)
                for (Path jar : jars(lib))
                    unzip(jar, out, n -> {
                        // The jar manifest, module-info and multi-release versioned entries are
                        // not extracted; every other entry is.
                        if (n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                                || n.startsWith("META-INF/versions/")) return false;
                        if (n.endsWith(".class") || n.endsWith(".kotlin_module")) {
                            // owner keeps the last library per entry name; unzip replaces existing
                            // files, so when a and b both hold x/Y.class, b's copy stays on disk
                            // and "x/Y.class in a and b" is reported. Two jars of the same library
                            // are not reported.
                            String prev = owner.put(n, lib.name());
                            if (prev != null && !prev.equals(lib.name())) dups.add(n + " in " + prev + " and " + lib.name());
                        }
                        return true;
                    });
            Files.writeString(stamp, id);
            // owner.size() counts distinct .class and .kotlin_module names, not every extracted
            // file.
            report.add((main ? "main" : "test-only") + " AAR classes: " + owner.size() + " files, " + dups.size() + " duplicates");
            dups.forEach(d -> report.add("  duplicate " + d));
        }
    }

    /**
     * classes.jar comes first, then the jars under libs/ in sorted order; a later jar's entry
     * overwrites an earlier one of the same name.
     */
    static List<Path> jars(Lib lib) throws Exception {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(lib.dir().resolve("classes.jar"))) jars.add(lib.dir().resolve("classes.jar"));
        Path libsDir = lib.dir().resolve("libs");
        if (Files.isDirectory(libsDir))
            for (Path j : walk(libsDir)) if (j.toString().endsWith(".jar")) jars.add(j);
        return jars;
    }

    // ---- 3. resources, assets, manifest, aapt ------------------------------------------------

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * The [^>]* before name lets other attributes precede name; only tags redeclaring an android:
     * attribute match.
     */
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>");
    /**
     * The value must end in "%" or "%p": "50%p" matches, "16dp" does not.
     */
    static final Pattern FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\">\\s*(-?[\\d.]+%p?)\\s*</dimen>");
    /**
     * DOTALL lets a body span lines; the lazy body keeps adjacent macros apart, and the trailing
     * whitespace is eaten so removing a definition leaves no blank line.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\">(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    /**
     * Captures word characters and dots, so collected names never need XML escaping in ids.xml.
     */
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([\\w.]+)");
    /**
     * Reads a trailing API qualifier: values-v31 gives 31, layout-land-v30 gives 30, values-night
     * gives no match.
     */
    static final Pattern HIGH_API = Pattern.compile("-v(\\d+)$");

    /**
     * Copies each main AAR's res/ to target/aar/res/NAME, rewritten for aapt v1 (BUILD-NOTES §4 table),
     * and writes res/zz-declared-ids with every @+id of app and libraries. Returns the -S dirs in order.
     */
    static List<Path> libraryResources(List<Lib> libs) throws Exception {
        Path resRoot = work.resolve("res");
        List<Path> dirs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        // A TreeSet keeps ids sorted and deduplicated, so ids.xml comes out the same from run to
        // run.
        Set<String> ids = new TreeSet<>();
        if (Files.isDirectory(appRes)) {
            // The app's res goes first in the list, ahead of every library dir.
            dirs.add(appRes);
            // App ids are collected afresh from every XML each run; library ids come from the
            // stamp files below.
            for (Path f : walk(appRes)) if (f.toString().endsWith(".xml")) collect(NEW_ID, Files.readString(f), ids);
        }
        for (Lib lib : libs) {
            Path res = lib.dir().resolve("res");
            if (!Files.isDirectory(res)) continue;
            // NAME.ids doubles as the cache marker and the list of that library's ids, one per
            // line.
            Path out = resRoot.resolve(lib.name()), stamp = resRoot.resolve(lib.name() + ".ids");
            // olderThan is true when the .ids file is missing or older than the explode stamp or
            // this source, so re-exploding an AAR rewrites its resources too.
            if (olderThan(stamp, lib.dir().resolve(".stamp"), base.resolve("tools/BuildTool.java"))) // redone when rules change
                Files.write(stamp, rewriteRes(res, out));
            // Read back whether or not the rewrite just ran.
            ids.addAll(Files.readAllLines(stamp));
            dirs.add(out);
        }
        // Added last in the list, after every library dir; rebuilt each run because app ids may
        // change.
        Path idsDir = resRoot.resolve("zz-declared-ids");
        deleteTree(idsDir);
        Files.createDirectories(idsDir.resolve("values"));
        Files.writeString(idsDir.resolve("values/ids.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                + ids.stream().map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
        dirs.add(idsDir);
        return dirs;
    }

    /** Copies one library's res dir with the aapt v1 rewrites; returns the @+id names it declares. */
    static Set<String> rewriteRes(Path res, Path out) throws Exception {
        // Cleared first, so files dropped from the AAR or newly skipped by API level do not
        // remain.
        deleteTree(out);
        List<Path> files = new ArrayList<>();
        for (Path f : walk(res)) {
            // The parent dir's name is checked: values-v31 and drawable-night-v30 are skipped,
            // values-v29 and values are kept.
            Matcher v = HIGH_API.matcher(f.getParent().getFileName().toString());
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue; // API 30+ resources: unknown to API 29's aapt
            files.add(f);
        }
        // Gathered from all of the library's files before any rewriting, so a reference may name a
        // macro from another file; a repeated name keeps the last definition in walk order.
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) if (f.toString().endsWith(".xml")) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Set<String> ids = new TreeSet<>();
        for (Path f : files) {
            Path to = out.resolve(res.relativize(f).toString());
            Files.createDirectories(to.getParent());
            // Non-XML files are copied byte for byte.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, to); continue; }
            String s = Files.readString(f);
            // Definitions are dropped from the copy; their bodies survive only where references
            // get replaced.
            s = MACRO.matcher(s).replaceAll("");
            // Up to ten passes: with a = "@macro/b" and b = "@string/x", pass one gives @macro/b,
            // pass two @string/x. An unknown name is left as written, so its file simply runs all
            // ten passes.
            for (int depth = 0; depth < 10 && s.contains("@macro/"); depth++) // macros may name macros
                s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // Both <id name="x"/> and <id name="x"></id> become <item type="id" name="x"/>.
                s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // Strips format from redeclared android: attributes: <attr
                // name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>.
                s = ATTR_TAG.matcher(s).replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                // <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
                // format="fraction">50%</item>.
                s = FRACTION.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            }
            // Collected from the rewritten text, so ids come only from files that are actually
            // written.
            collect(NEW_ID, s, ids);
            Files.writeString(to, s);
        }
        return ids;
    }

    /** App assets first, then each AAR's (first wins), into target/aar/assets. */
    static void mergeAssets(List<Lib> libs) throws Exception {
        Path out = work.resolve("assets");
        deleteTree(out);
        Files.createDirectories(out);
        // The app's assets are listed first, then each main AAR's in libs order.
        List<Path> roots = new ArrayList<>(List.of(base.resolve("src/main/assets")));
        for (Lib lib : libs) roots.add(lib.dir().resolve("assets"));
        for (Path root : roots)
            if (Files.isDirectory(root))
                for (Path f : walk(root)) {
                    Path to = out.resolve(root.relativize(f).toString());
                    // An existing file is kept, so when two roots hold fonts/a.ttf the earlier
                    // root's copy wins.
                    if (Files.exists(to)) continue;
                    Files.createDirectories(to.getParent());
                    Files.copy(f, to);
                }
    }

    /**
     * Only these tags get their android:name made absolute.
     */
    static final Set<String> COMPONENTS = Set.of("activity", "activity-alias", "service", "receiver", "provider");

    /**
     * The app manifest plus every library's elements, keyed by tag + android:name (names made absolute);
     * an element present already gets the library's missing children (e.g. InitializationProvider's
     * meta-data). tools:node="remove" drops an element, other tools: attributes are removed,
     * ${applicationId} becomes the app package; uses-sdk is added if the app has none.
     */
    static void mergeManifests(List<Lib> libs) throws Exception {
        Path appManifest = base.resolve("src/main/AndroidManifest.xml");
        if (!Files.exists(appManifest)) { // not written yet: an empty one
            appManifest = work.resolve("empty-manifest.xml");
            Files.writeString(appManifest, "<manifest xmlns:android=\"" + ANDROID_NS + "\" package=\"" + pkg + "\"/>\n");
        }
        Document doc = parseXml(appManifest);
        Element root = doc.getDocumentElement();
        // An app manifest without a package attribute gets the package argument.
        if (root.getAttribute("package").isEmpty()) root.setAttribute("package", pkg);
        // Guarantees one application element for library applications to merge into.
        if (children(root).stream().noneMatch(e -> e.getTagName().equals("application")))
            root.appendChild(doc.createElement("application"));
        if (children(root).stream().noneMatch(e -> e.getTagName().equals("uses-sdk"))) {
            Element sdk = doc.createElement("uses-sdk");
            sdk.setAttributeNS(ANDROID_NS, "android:minSdkVersion", arg.get("minSdk"));
            sdk.setAttributeNS(ANDROID_NS, "android:targetSdkVersion", arg.get("targetSdk"));
            // Inserted as the first child; mergeInto skips every library uses-sdk, so the app's
            // stays the only one.
            root.insertBefore(sdk, root.getFirstChild());
        }
        // Made absolute before merging so keys compare full names: ".MainActivity" becomes pkg +
        // ".MainActivity".
        absoluteNames(root, pkg);
        for (Lib lib : libs) {
            Path m = lib.dir().resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Element libRoot = parseXml(m).getDocumentElement();
            // A library's relative names resolve against its own package, not the app's.
            absoluteNames(libRoot, lib.pkg());
            mergeInto(root, libRoot);
        }
        // Runs after all merges: a tools:node="remove" element stops library copies during merging
        // and is removed only now.
        cleanUp(root);
        Path out = work.resolve("AndroidManifest.xml");
        var t = TransformerFactory.newInstance().newTransformer();
        // Blank text nodes are gone after cleanUp, so the transformer's indentation gives the
        // layout.
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        try (Writer w = Files.newBufferedWriter(out)) { t.transform(new DOMSource(doc), new StreamResult(w)); }
    }

    static void mergeInto(Element into, Element from) {
        Map<String, Element> have = new HashMap<>();
        // putIfAbsent makes the first of several equal-keyed elements the merge target.
        for (Element e : children(into)) have.putIfAbsent(key(e), e);
        for (Element e : children(from)) {
            if (e.getTagName().equals("uses-sdk")) continue;
            Element same = have.get(key(e));
            // importNode is needed because the element belongs to the library's document; the
            // whole subtree is copied.
            if (same == null) into.appendChild(into.getOwnerDocument().importNode(e, true));
            else if (!"remove".equals(same.getAttributeNS(TOOLS_NS, "node"))) mergeInto(same, e);
        }
    }

    static String key(Element e) {
        if (e.getTagName().equals("application")) return "application";
        String name = e.getAttributeNS(ANDROID_NS, "name");
        // For example "activity|com.x.MainActivity"; permissions and other named elements key the
        // same way.
        if (!name.isEmpty()) return e.getTagName() + "|" + name;
        try { // nameless elements (intent-filter, queries...): equal when their text is equal
            var w = new StringWriter();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(e), new StreamResult(w));
            // Serialized text with whitespace runs collapsed, so indentation differences do not
            // split two equal elements.
            return w.toString().replaceAll("\\s+", " ");
        } catch (Exception x) { throw new RuntimeException(x); }
    }

    static void absoluteNames(Element e, String owner) {
        String n = e.getAttributeNS(ANDROID_NS, "name");
        // A name starting with "." or holding no dot is relative: with owner com.lib, ".Svc" and
        // "Svc" both become com.lib.Svc, while "com.other.Svc" stays.
        if (COMPONENTS.contains(e.getTagName()) && !n.isEmpty() && (n.startsWith(".") || !n.contains(".")))
            e.setAttributeNS(ANDROID_NS, "android:name", owner + (n.startsWith(".") ? "" : ".") + n);
        // Recurses into all children, which reaches components nested in application.
        for (Element c : children(e)) absoluteNames(c, owner);
    }

    static void cleanUp(Element e) {
        for (Node n = e.getFirstChild(), next; n != null; n = next) { // comments and blank text: re-indented on output
            // Saved before removal, since a removed node no longer leads on to its sibling.
            next = n.getNextSibling();
            if (n instanceof Comment || n instanceof Text t && t.getData().isBlank()) e.removeChild(n);
        }
        if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node")) || "removeAll".equals(e.getAttributeNS(TOOLS_NS, "node"))) {
            // The parent walks a list that children() built beforehand, so detaching this element
            // skips none of its siblings; returning avoids cleaning a detached subtree.
            e.getParentNode().removeChild(e);
            return;
        }
        NamedNodeMap attrs = e.getAttributes();
        // Walks backwards because removing an attribute shifts the later indices of the
        // NamedNodeMap.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // The value test also drops the xmlns:tools declaration; other values get the package,
            // so "${applicationId}.provider" becomes pkg + ".provider".
            if (TOOLS_NS.equals(a.getNamespaceURI()) || TOOLS_NS.equals(a.getValue())) e.removeAttributeNode(a);
            else a.setValue(a.getValue().replace("${applicationId}", pkg));
        }
        for (Element c : children(e)) cleanUp(c);
    }

    /**
     * android: attributes named in styleables but missing from API 29's framework-res (android:lStar)
     * go into a small extra include package with their real ids from android-all (BUILD-NOTES "lStar").
     */
    static Path androidExtApk(List<Path> resDirs) throws Exception {
        Set<String> wanted = new TreeSet<>();
        // Only android: attributes used inside declare-styleable blocks are wanted; DOTALL lets a
        // block span lines.
        Pattern styleable = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
        Pattern androidAttr = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"");
        // Scans every -S dir, including the app's and the declared-ids one.
        for (Path dir : resDirs)
            for (Path f : walk(dir))
                if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                    Matcher m = styleable.matcher(Files.readString(f));
                    while (m.find()) collect(androidAttr, m.group(), wanted);
                }
        String dump = run(List.of("aapt", "dump", "resources", arg.get("frameworkRes")), null);
        Set<String> have = new HashSet<>();
        // Names come from the dump's "spec resource 0x… android:attr/NAME:" lines.
        collect(Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+):"), dump, have);
        wanted.removeAll(have);
        if (wanted.isEmpty()) return null;

        Path dir = work.resolve("android-ext");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder attrs = new StringBuilder("<resources>\n");
        // A null parent means classes load from the android-all jar alone, not the tool's class
        // path; initialize false leaves static initializers unrun. An attribute missing there
        // makes getField throw and stops the build.
        try (var cl = new URLClassLoader(new URL[] {Paths.get(arg.get("androidAll")).toUri().toURL()}, null)) {
            Class<?> r = Class.forName("android.R$attr", false, cl);
            for (String a : wanted)
                attrs.append(String.format("  <attr name=\"%s\"/>\n  <public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>\n",
                        a, a, r.getField(a).getInt(null)));
        }
        Files.writeString(dir.resolve("res/values/attrs.xml"), attrs + "</resources>\n");
        // Package "android" puts these attributes under the android: prefix when the apk is passed
        // with -I.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
        Path apk = work.resolve("android-ext.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), null);
        report.add("android-ext.apk: " + wanted);
        return apk;
    }

    /** One aapt call for all resources: first -S wins, so the app's own resources override libraries'. */
    static void runAapt(List<Path> resDirs, Path ext) throws Exception {
        Path symbols = work.resolve("aapt-symbols");
        deleteTree(symbols);
        Files.createDirectories(symbols);
        // --output-text-symbols writes the R.txt that writeRClasses reads; -F writes the
        // resources.ap_ that writeTestConfig names.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", work.resolve("AndroidManifest.xml").toString(),
                "-J", symbols.toString(), "--output-text-symbols", symbols.toString(),
                "-F", work.resolve("resources.ap_").toString(), "-A", work.resolve("assets").toString(),
                "-I", arg.get("frameworkRes")));
        if (ext != null) cmd.addAll(List.of("-I", ext.toString()));
        // -S order follows libraryResources: app first, libraries in libs order, declared ids
        // last.
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
        // Written before running, so the command is on disk even when aapt fails.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        long t = System.currentTimeMillis();
        run(cmd, work.resolve("aapt.log"));
        report.add("aapt: " + (System.currentTimeMillis() - t) + " ms");
    }

    // ---- 4. R classes and Robolectric's config -----------------------------------------------

    static final Pattern R_LINE = Pattern.compile("int(\\[\\])? (\\w+) (\\w+) (.*)");

    /**
     * The app's R with every symbol of aapt's R.txt; for each library whose classes reference its own
     * R, an R with the symbols of the library's R.txt and the app's final ids.
     */
    static void writeRClasses(List<Lib> libs) throws Exception {
        Path out = target.resolve("generated-sources/r");
        deleteTree(out);
        // A line reads "int type name value" or "int[] styleable name { … }"; R_LINE captures the
        // [] marker, type, name and value.
        List<String> all = Files.readAllLines(work.resolve("aapt-symbols/R.txt"));
        Map<String, String> value = new HashMap<>();
        for (String l : all) {
            Matcher m = R_LINE.matcher(l);
            // Keyed "type name", mapping to the whole line with the app's final value.
            if (m.matches()) value.put(m.group(2) + " " + m.group(3), l);
        }
        writeR(out, pkg, all);
        Map<String, Set<String>> libR = new TreeMap<>();
        List<String> missing = new ArrayList<>();
        for (Lib lib : libs) {
            Path rtxt = lib.dir().resolve("R.txt");
            // Skipped: no package, the app's own package, no R.txt, or classes that never name
            // their R.
            if (lib.pkg().isEmpty() || lib.pkg().equals(pkg) || !Files.exists(rtxt) || !usesOwnR(lib)) continue;
            // Libraries sharing a package share one R; the LinkedHashSet drops lines already
            // added.
            Set<String> lines = libR.computeIfAbsent(lib.pkg(), k -> new LinkedHashSet<>());
            for (String l : Files.readAllLines(rtxt)) {
                Matcher m = R_LINE.matcher(l);
                if (!m.matches()) continue;
                String v = value.get(m.group(2) + " " + m.group(3));
                // A library symbol with no app value, for instance one defined only in a skipped
                // -v30 dir, is listed instead of written.
                if (v != null) lines.add(v); else missing.add(lib.name() + ": " + m.group(2) + " " + m.group(3));
            }
        }
        // The TreeMap writes packages in sorted order.
        for (var e : libR.entrySet()) writeR(out, e.getKey(), new ArrayList<>(e.getValue()));
        Files.write(work.resolve("missing-library-symbols.txt"), missing);
        report.add("R classes: " + pkg + " + " + libR.size() + " libraries " + libR.keySet()
                + "; " + missing.size() + " library symbols without a resource (missing-library-symbols.txt)");
    }

    /** Whether the library's classes refer to its own R (…/R.class or …/R$type). */
    static boolean usesOwnR(Lib lib) throws Exception {
        // Internal class names appear in class files as UTF-8 text: "com/lib/R$" finds nested
        // types such as R$string, "com/lib/R;" a descriptor of R itself.
        byte[] a = (lib.pkg().replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
        byte[] b = (lib.pkg().replace('.', '/') + "/R;").getBytes(StandardCharsets.UTF_8);
        for (Path jar : jars(lib))
            try (var zip = new ZipFile(jar.toFile())) {
                for (var en : Collections.list(zip.entries())) {
                    if (!en.getName().endsWith(".class")) continue;
                    byte[] bytes = zip.getInputStream(en).readAllBytes();
                    // Returns at the first class that holds either pattern.
                    if (indexOf(bytes, a) >= 0 || indexOf(bytes, b) >= 0) return true;
                }
            }
        return false;
    }

    static void writeR(Path out, String p, List<String> lines) throws Exception {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String l : lines) {
            Matcher m = R_LINE.matcher(l);
            if (!m.matches()) continue;
            // Scalars keep their value text; arrays lose their braces and get them back trimmed:
            // "{ 0x1, 0x2 }" becomes "{0x1, 0x2}".
            String v = m.group(1) == null ? m.group(4) : "{" + m.group(4).replaceAll("[{}]", "").trim() + "}";
            // Lines are grouped per type in a TreeMap, so inner classes come out sorted while
            // fields keep R.txt order.
            types.computeIfAbsent(m.group(2), k -> new StringBuilder()).append("    public static final int")
                    .append(m.group(1) == null ? "" : "[]").append(' ').append(m.group(3)).append(" = ").append(v).append(";\n");
        }
        StringBuilder s = new StringBuilder("/* Generated by tools/BuildTool.java from aapt's R.txt. */\npackage " + p
                + ";\n\npublic final class R {\n  private R() {}\n");
        types.forEach((type, body) -> s.append("  public static final class ").append(type).append(" {\n    private ")
                .append(type).append("() {}\n").append(body).append("  }\n"));
        Path f = out.resolve(p.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, s.append("}\n"));
    }

    /** Robolectric reads resources, assets and the merged manifest through this file. */
    static void writeTestConfig() throws Exception {
        // Written after unzipClasses, which deletes test-classes when the test-only AAR set
        // changes; written earlier, the file would be lost.
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_resource_apk=" + work.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + work.resolve("AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + work.resolve("assets") + "\n"
                + "android_custom_package=" + pkg + "\n");
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** Paths of the .aar files the dependency plugin listed (empty list if none). */
    static List<Path> classpath(String file) throws Exception {
        // A missing file throws; an empty one means no AARs.
        String s = Files.readString(work.resolve(file)).trim();
        if (s.isEmpty()) return List.of();
        // Split by the platform path separator, ':' on Unix and ';' on Windows.
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).toList();
    }

    static String run(List<String> cmd, Path log) throws Exception {
        // stderr is merged into stdout, so one stream carries all output.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Reads all output before waitFor, so a process that fills its pipe cannot stall waiting
        // to be read.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (log != null) Files.writeString(log, out);
        if (rc != 0) {
            // Prints at most 40 lines containing "ERROR" or "rror:", which also matches "error:"
            // and "Error:".
            System.err.println(out.lines().filter(l -> l.contains("ERROR") || l.contains("rror:")).limit(40)
                    .collect(Collectors.joining("\n")));
            // The message names the tool and its subcommand, such as "aapt package failed (exit
            // 1)".
            throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed (exit " + rc + ")"
                    + (log != null ? ", see " + log : ""));
        }
        return out;
    }

    static void unzip(Path zip, Path out, java.util.function.Predicate<String> keep) throws Exception {
        try (var in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path to = out.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside out, such as "../x", are skipped.
                if (!to.startsWith(out)) continue;
                Files.createDirectories(to.getParent());
                // Replaces existing files, so a later jar or archive wins over an earlier one.
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static Document parseXml(Path f) throws Exception {
        var f2 = DocumentBuilderFactory.newInstance();
        // Needed for getAttributeNS and namespace URIs on attributes to work.
        f2.setNamespaceAware(true);
        return f2.newDocumentBuilder().parse(f.toFile());
    }

    /**
     * Element children only, returned as a fresh list, so callers may remove nodes while looping.
     */
    static List<Element> children(Element e) {
        List<Element> out = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element c) out.add(c);
        return out;
    }

    /**
     * True when f is missing or any other file is newer; a missing other file makes
     * getLastModifiedTime throw.
     */
    static boolean olderThan(Path f, Path... others) throws Exception {
        if (!Files.exists(f)) return true;
        for (Path o : others) if (Files.getLastModifiedTime(f).compareTo(Files.getLastModifiedTime(o)) < 0) return true;
        return false;
    }

    static void collect(Pattern p, String s, Set<String> into) {
        Matcher m = p.matcher(s);
        while (m.find()) into.add(m.group(1));
    }

    /**
     * Plain byte search: a needle longer than hay gives -1, an empty needle gives 0.
     */
    static int indexOf(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static List<Path> walk(Path dir) throws Exception {
        // Regular files only, recursively, sorted by path so every run sees the same order.
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().toList(); }
    }

    static void deleteTree(Path dir) throws Exception {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts files and subdirectories before their parents, so each directory
            // is empty when deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
