package app.text

/** Maps each [MatchResult] found in [text] to the part of [text] it covers. */
class MatchFunction(
  @JvmField val text: CharSequence,
) : (MatchResult) -> Any? {
  /**
   * Binds the stored text so callers pass only the match.
   */
  override fun invoke(match: MatchResult): Any? = text.subSequence(match.range.first, match.range.last + 1)
}
