// Stand-ins for the synthetic marker classes that javac made so that the decompiled SDK classes
// could reach their private constructors; they carry nothing and are always passed as null.
package unnamed

class AccessMarker private constructor()

class ConstructorTag private constructor()

class VideoPlayerOwner private constructor()

class ListenerAccessMarker private constructor()

class ElementListenerToken private constructor()

class ReaderAccessMarker private constructor()
