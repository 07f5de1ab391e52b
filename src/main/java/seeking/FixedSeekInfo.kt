/*
 * A SeekInfo that holds only a duration, fixed at construction and exposed to Java as a field.
 */
package seeking

import extractor.SeekInfo

class FixedSeekInfo(@JvmField val duration: Long) : SeekInfo
