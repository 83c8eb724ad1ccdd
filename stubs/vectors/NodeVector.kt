// Stand-in for androidx.compose.runtime.collection.MutableVector under a renamed toolkit package (see README).
package vectors

class NodeVector<T>(private var content: Array<T?>) {
    /**
     * Starts at 0 whatever the array holds, whereas Compose's MutableVector is given its starting
     * size along with the array.
     */
    var size: Int = 0
        private set

    fun add(element: T): Boolean {
        if (size == content.size) {
            content = content.copyOf(maxOf(16, size * 2))
        }
        content[size++] = element
        return true
    }

    fun isNotEmpty(): Boolean = size != 0

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index $index, size $size")
        }
        val element = content[index] as T
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return element
    }
}
