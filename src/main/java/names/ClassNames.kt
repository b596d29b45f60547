package names

import markers.FirstTypeMarker
import markers.SecondTypeMarker

/**
 * Имена классов
 */
object ClassNames {
    /**
     * Имя первого класса
     */
    @JvmField
    val firstClassName: String = FirstTypeMarker::class.java.canonicalName as String

    /**
     * Имя второго класса
     */
    @JvmField
    val secondClassName: String = SecondTypeMarker::class.java.canonicalName as String
}
