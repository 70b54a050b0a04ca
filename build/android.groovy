// Android side of the Maven build (gmavenplus, phase generate-sources; bindings: project, session, log).
// 1. links the sources into target/src-included: src/main/java and stubs/java, less build/left-out.txt;
// 2. resolves ${android.deps} with their closure through Maven's own resolver, the root versions pinned and every
//    other library at the highest version the graph asks for (as Gradle would), and unpacks the classes of each
//    AAR and jar into target/classes (test-only ones into target/test-classes);
// 3. runs Debian's aapt over src/main/res and the AARs' res: R for the app package and every R package the code
//    names, and the .ap_ that Robolectric reads through com/android/tools/test_config.properties.
import groovy.xml.XmlSlurper
import java.nio.file.*
import java.util.zip.ZipFile
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.VersionRangeRequest
import org.eclipse.aether.resolution.ArtifactDescriptorPolicy
import org.eclipse.aether.collection.DependencyCollectionContext
import org.eclipse.aether.collection.DependencyManagement
import org.eclipse.aether.collection.DependencyManager
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor

def base = project.basedir.toPath()
def target = Paths.get(project.build.directory)
def androidDir = target.resolve('android')
Files.createDirectories(androidDir)
def props = project.properties

// ---- 1. sources less the left-out list
def leftOut = base.resolve('build/left-out.txt').toFile().readLines()*.trim().findAll { it && !it.startsWith('#') }
        .collect { it.split(/\s+/)[0] } as Set
def isLeftOut = { String rel -> leftOut.contains(rel) || leftOut.any { it.endsWith('/') && rel.startsWith(it) } }
def included = target.resolve('src-included')
if (Files.exists(included)) included.toFile().deleteDir()
int linked = 0, skipped = 0
['src/main/java', 'stubs/java'].each { root ->
    def dir = base.resolve(root)
    if (!Files.isDirectory(dir)) return
    Files.walk(dir).filter { Files.isRegularFile(it) && (it.toString().endsWith('.kt') || it.toString().endsWith('.java')) }.each { f ->
        def rel = base.relativize(f).toString()
        if (isLeftOut(rel)) { skipped++; return }
        def link = included.resolve(dir.relativize(f).toString())
        Files.createDirectories(link.parent)
        if (Files.exists(link)) throw new IllegalStateException("two sources for ${dir.relativize(f)}")
        Files.createSymbolicLink(link, f)
        linked++
    }
}
log.info("sources: ${linked} in the build, ${skipped} left out (build/left-out.txt)")

// ---- 2. resolution
RepositorySystem system = session.container.lookup(RepositorySystem)
def rs = new DefaultRepositorySystemSession(session.repositorySession)
rs.setConfigProperty('aether.conflictResolver.verbose', true)   // losers stay in the graph, with the versions they ask
rs.setArtifactDescriptorPolicy({ s, r -> ArtifactDescriptorPolicy.IGNORE_ERRORS } as ArtifactDescriptorPolicy)
rs.setDependencyManager(new LowerBoundManager(inner: rs.dependencyManager))
def repos = project.remoteProjectRepositories
def words = { String s -> (s ?: '').split(/\s+/).findAll { it } }
def mavenHas = project.artifacts.collectEntries { ["${it.groupId}:${it.artifactId}".toString(), it] }
// the support libraries that old AARs name are the AndroidX ones under their old names: jetify() maps them, as Gradle does
def skip = { String g, String a -> g == 'org.jetbrains.kotlin' && a.startsWith('kotlin-stdlib') || a.endsWith('-desktop') ||
        g == 'com.android.support' || g.startsWith('android.arch.') }
def cmp = { String x, String y ->
    def p = { String v -> v.split(/[.\-]/).collect { it.isInteger() ? it.toInteger() : it } }
    def (l, r) = [p(x), p(y)]
    for (i in 0..<Math.min(l.size(), r.size())) {
        def (u, w) = [l[i], r[i]]
        if (u == w) continue
        if (u instanceof Integer && w instanceof Integer) return u <=> w
        if (u instanceof Integer) return 1 // 1.0.0 > 1.0.0-rc01
        if (w instanceof Integer) return -1
        return u.toString() <=> w.toString()
    }
    return l.size() <=> r.size()
}
def pomOf = { String g, String a, String v ->
    try {
        system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, 'pom', v), repos, null)).artifact.file
    } catch (Exception ignored) { null }
}
// the lowest served version above v of the same major, for a version the registry does not serve
def nextServed = { String g, String a, String v ->
    def major = v.split(/\./)[0]
    def req = new VersionRangeRequest(new DefaultArtifact(g, a, 'pom', "[${v},)"), repos, null)
    system.resolveVersionRange(rs, req).versions*.toString().findAll { it.split(/\./)[0] == major && cmp(it, v) > 0 && !it.contains('-') }
            .sort { x, y -> cmp(x, y) }.find { pomOf(g, a, it) }
}
def closure = { List<String> roots ->
    def pinned = roots.collectEntries { def c = it.split(':'); ["${c[0]}:${c[1]}".toString(), c[2]] }
    def forced = [:] + pinned
    def winners = [:]
    for (round in 1..8) {
        def req = new CollectRequest()
        req.repositories = repos
        roots.each { def c = it.split(':'); req.addDependency(new Dependency(new DefaultArtifact(c[0], c[1], 'jar', forced["${c[0]}:${c[1]}"]), 'compile')) }
        forced.each { ga, v -> def c = ga.split(':'); req.addManagedDependency(new Dependency(new DefaultArtifact(c[0], c[1], 'jar', v), 'compile')) }
        def asked = [:].withDefault { [] as Set }
        winners = [:]
        def walk
        walk = { node ->
            node.children.each { child ->
                def art = child.artifact
                def ga = "${art.groupId}:${art.artifactId}".toString()
                if (skip(art.groupId, art.artifactId)) return
                asked[ga] << art.version
                if (child.data['conflict.winner'] == null) { winners[ga] = art.version; walk(child) }
            }
        }
        walk(system.collectDependencies(rs, req).root)
        def next = [:] + forced
        asked.each { ga, versions -> if (!pinned[ga]) next[ga] = versions.max { x, y -> cmp(x, y) } }
        winners.each { ga, v ->
            def want = next[ga] ?: v
            def c = ga.split(':')
            if (!pomOf(c[0], c[1], want)) {
                def served = nextServed(c[0], c[1], want)
                if (served) { log.info("not served: ${ga}:${want}, taking ${served}"); next[ga] = served }
                else log.warn("not served: ${ga}:${want}")
            }
        }
        def changed = winners.any { ga, v -> next[ga] && next[ga] != v }
        forced = next
        if (!changed) break
    }
    winners.collectEntries { ga, v -> [ga, forced[ga] ?: v] }
}
def fileOf = { String ga, String v ->
    def c = ga.split(':')
    def pom = pomOf(c[0], c[1], v)
    def packaging = pom ? (new XmlSlurper().parse(pom).packaging.text() ?: 'jar') : 'jar'
    if (packaging == 'pom') return null
    def ext = packaging == 'aar' ? 'aar' : 'jar'
    try {
        system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(c[0], c[1], ext, v), repos, null)).artifact.file
    } catch (Exception e) { log.warn("no ${ext} for ${ga}:${v}"); null }
}

// an old library's classes, manifest and res with the support libraries' AndroidX names (Gradle's jetifier)
def jetifier = Processor.@Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null)
def jetify = { File f ->
    def out = androidDir.resolve("jetified/${f.name}").toFile()
    out.parentFile.mkdirs()
    jetifier.transform2([new FileMapping(f, out)] as Set, true, false)
    out
}

def mainRoots = words(props['android.deps'])
def testRoots = words(props['android.testDeps'])
// the resolution is kept while the roots stay the same
def resolved = androidDir.resolve('resolved.txt')
def rootsKey = "roots ${(mainRoots + ['|'] + testRoots).join(' ')}"
def mainSet = [:], testSet = [:]
if (Files.exists(resolved) && resolved.readLines()[0] == rootsKey) {
    resolved.readLines().drop(1).each { def w = it.split(' '); (w[0] == 'main' ? mainSet : testSet)[w[1]] = w[2] }
} else {
    mainSet = closure(mainRoots)
    testSet = testRoots ? closure(mainRoots + testRoots).findAll { ga, v -> mainSet[ga] != v } : [:]
    resolved.text = ([rootsKey] + mainSet.collect { ga, v -> "main ${ga} ${v}" } + testSet.collect { ga, v -> "test ${ga} ${v}" }).join('\n')
}

def stampText = (mainSet.collect { ga, v -> "main ${ga}:${v}" } + testSet.collect { ga, v -> "test ${ga}:${v}" } +
        project.artifacts.findAll { it.file?.name?.endsWith('.aar') }.collect { "maven ${it}" }).sort().join('\n')
def stamp = androidDir.resolve('unpacked.txt')
def aarDir = androidDir.resolve('aar')
def classes = Paths.get(project.build.outputDirectory)
def testClasses = Paths.get(project.build.testOutputDirectory)
if (!Files.exists(stamp) || stamp.text != stampText || !Files.exists(androidDir.resolve('library-files-test-classes.txt'))) {
    [aarDir, classes, testClasses].each { if (Files.exists(it)) it.toFile().deleteDir() }
    def services = [:].withDefault { new StringBuilder() }
    def unpackJar = { InputStream input, Path into ->
        def zin = new java.util.zip.ZipInputStream(input)
        def e
        while ((e = zin.nextEntry) != null) {
            def n = e.name
            if (e.directory || n == 'module-info.class' || n.startsWith('META-INF/versions/') || n ==~ /META-INF\/.*\.(SF|RSA|DSA|MF)/) continue
            if (n.startsWith('META-INF/services/')) { services["${into}|${n}"].append(new String(zin.readAllBytes(), "UTF-8")).append('\n'); continue }
            def out = into.resolve(n)
            Files.createDirectories(out.parent)
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING)
        }
    }
    [[mainSet, classes], [testSet, testClasses]].each { set, into ->
        set.each { ga, v ->
            def own = mavenHas[ga]
            if (own && own.scope != 'test') { log.info("Maven's own ${ga} wins over ${v}"); return }
            // a library the tests' own dependencies bring too: the main code compiles against the tests' version
            def f = own ? own.file : fileOf(ga, v)
            if (!f) return
            if (pomOf(*ga.split(':'), v)?.text?.contains('<groupId>com.android.support</groupId>')) f = jetify(f)
            if (f.name.endsWith('.aar')) {
                def zip = new ZipFile(f)
                def dir = aarDir.resolve(ga.replace(':', '_'))
                zip.entries().each { e ->
                    if (e.directory) return
                    if (e.name == 'classes.jar' || e.name ==~ /libs\/.*\.jar/) unpackJar(zip.getInputStream(e), into)
                    else if (e.name.startsWith('res/') || e.name.startsWith('assets/') || e.name == 'AndroidManifest.xml') {
                        def out = dir.resolve(e.name)
                        Files.createDirectories(out.parent)
                        Files.copy(zip.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING)
                    }
                }
                zip.close()
            } else {
                f.withInputStream { unpackJar(it, into) }
            }
        }
    }
    // AARs Maven resolved itself (Robolectric's androidx.test ones): Maven puts no AAR on a class path
    project.artifacts.findAll { it.file?.name?.endsWith('.aar') }.each { art ->
        def zip = new ZipFile(art.file)
        def jar = zip.getEntry('classes.jar')
        if (jar) unpackJar(zip.getInputStream(jar), art.scope == 'test' ? testClasses : classes)
        zip.close()
    }
    services.each { key, text ->
        def (into, name) = key.split('\\|', 2)
        def out = Paths.get(into).resolve(name)
        Files.createDirectories(out.parent)
        out.text = text.toString()
    }
    rewriteAarRes(aarDir)
    [classes, testClasses].each { dir ->
        def unpacked = []
        if (Files.isDirectory(dir)) Files.walk(dir).filter { Files.isRegularFile(it) }.each { unpacked << dir.relativize(it).toString() }
        androidDir.resolve("library-files-${dir.fileName}.txt").text = unpacked.join('\n')
    }
    stamp.text = stampText
}
// what an earlier build compiled goes, so that a source taken out of the build leaves no class behind
[classes, testClasses].each { dir ->
    def libraryFiles = androidDir.resolve("library-files-${dir.fileName}.txt").readLines() as Set
    if (Files.isDirectory(dir)) Files.walk(dir).filter { Files.isRegularFile(it) && !libraryFiles.contains(dir.relativize(it).toString()) }.each { Files.delete(it) }
}
log.info("android libraries: ${mainSet.size()} main, ${testSet.size()} test only")

// aapt v1 reads no aapt2-only syntax: rewrite what the AARs use of it
def rewriteAarRes(Path aarDir) {
    def macros = [:]
    Files.walk(aarDir).filter { it.toString() ==~ /.*\/res\/values[^\/]*\/.*\.xml/ }.each { f ->
        (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2] }
    }
    Files.walk(aarDir).filter { it.toString() ==~ /.*\/res\/.*\.xml/ }.each { f ->
        def t = f.text, o = t
        if (f.toString() ==~ /.*\/res\/values[^\/]*\/.*/) {
            t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>\s*/, '')
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
            t = t.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"\s*\/>/, '<attr name="$1"/>')
            t = t.replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
        } else if (f.toString().contains('/res/layout')) {
            t = t.replace('"@id/', '"@+id/')   // aapt v1 wants an id made where it is first named
        }
        macros.each { n, v -> t = t.replace("@macro/${n}", v) }
        if (t != o) f.text = t
    }
}

// ---- 3. resources
def resDirs = []
Files.list(aarDir).sorted().each { d -> if (Files.isDirectory(d.resolve('res'))) resDirs << d.resolve('res') }
def packages = [] as Set
resDirs.each { r ->
    def m = r.parent.resolve('AndroidManifest.xml')
    if (Files.exists(m)) { def p = new XmlSlurper().parse(m.toFile()).@package.text(); if (p) packages << p }
}
// the project's R packages: those its files import or refer to, and those of the checked-in R.java files
Files.walk(base.resolve('src/main/java')).filter { Files.isRegularFile(it) }.each { f ->
    if (f.fileName.toString() ==~ /R(\.\d+)?\.java/) packages << base.resolve('src/main/java').relativize(f.parent).toString().replace('/', '.')
    else (f.text =~ /(?m)^import\s+([\w.]+)\.R\s*;?\s*$/).each { packages << it[1] }
}
packages.remove(props['android.package'])
def frameworkRes = System.getProperty('android.frameworkRes')
if (!frameworkRes) {
    def a = system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact('org.robolectric', 'android-all', 'jar', '14-robolectric-10818077'), repos, null))
    frameworkRes = a.artifact.file.path
}
def assets = androidDir.resolve('assets')
if (Files.exists(assets)) assets.toFile().deleteDir()
Files.createDirectories(assets)
([base.resolve('src/main/assets')] + resDirs*.parent*.resolve('assets')).each { a ->
    if (Files.isDirectory(a)) Files.walk(a).filter { Files.isRegularFile(it) }.each { f ->
        def out = assets.resolve(a.relativize(f).toString())
        if (!Files.exists(out)) { Files.createDirectories(out.parent); Files.copy(f, out) }
    }
}
def gen = target.resolve('generated-sources/aapt')
if (Files.exists(gen)) gen.toFile().deleteDir()
Files.createDirectories(gen)
def apk = androidDir.resolve('resources.ap_')
def manifest = base.resolve('src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.toString(), '-I', frameworkRes,
           '-A', assets.toString(), '-J', gen.toString(), '-F', apk.toString(),
           '--custom-package', props['android.package'], '--extra-packages', packages.sort().join(':')]
if (Files.isDirectory(base.resolve('src/main/res'))) cmd += ['-S', base.resolve('src/main/res').toString()]
resDirs.each { cmd += ['-S', it.toString()] }
androidDir.resolve('aapt-command.txt').text = cmd.join(' ')
def proc = cmd.execute()
def out = new StringBuffer(), err = new StringBuffer()
proc.waitForProcessOutput(out, err)
if (proc.exitValue() != 0) {
    log.error(err.toString())
    throw new IllegalStateException("aapt failed (${androidDir.resolve('aapt-command.txt')})")
}
project.addCompileSourceRoot(gen.toString())
log.info("aapt: R for ${packages.size() + 1} packages from ${resDirs.size() + 1} res folders")

// Robolectric reads the linked resources through this file
def config = testClasses.resolve('com/android/tools/test_config.properties')
Files.createDirectories(config.parent)
Files.copy(manifest, androidDir.resolve('AndroidManifest.xml'), StandardCopyOption.REPLACE_EXISTING)
config.text = """android_resource_apk=${apk}
android_merged_manifest=${androidDir.resolve('AndroidManifest.xml')}
android_merged_assets=${assets}
android_custom_package=${props['android.package']}
"""

// Gradle's POMs ask exact ranges such as [1.5.0]: take their lower bound, as Gradle does, instead of asking the
// registry for a range it may not serve
class LowerBoundManager implements DependencyManager {
    DependencyManager inner
    DependencyManagement manageDependency(Dependency d) {
        def m = inner.manageDependency(d)
        def v = d.artifact.version
        if ((m == null || m.version == null) && v ==~ /\[[^,\]]+(,.*)?[\])]/) {
            m = m ?: new DependencyManagement()
            m.version = v.substring(1).split(/[,\]]/)[0]
        }
        return m
    }
    DependencyManager deriveChildManager(DependencyCollectionContext c) { new LowerBoundManager(inner: inner.deriveChildManager(c)) }
}
