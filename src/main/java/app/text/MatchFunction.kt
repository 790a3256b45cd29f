package app.text

import app.match.CharSequenceMatch

/** Applies [matchedText] to the original [text] and each [CharSequenceMatch]. */
class MatchFunction(
  @JvmField val text: CharSequence,
) : (CharSequenceMatch) -> Any? {
  /**
   * Binds the stored text so callers pass only the match.
   */
  override fun invoke(match: CharSequenceMatch): Any? = matchedText(text, match)
}
