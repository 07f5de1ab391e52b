/*
 * Declares two empty marker interfaces, SeekInfo and StreamInput, which Loader and FixedSeekInfo
 * use as types.
 */
package extractor

interface SeekInfo

interface StreamInput
