package br.brasanix.restaura.informacoes;

/**
 * Enumerator to represent in a more readable way unicode emoji codes.
 */
@SuppressWarnings("SpellCheckingInspection")
public enum EmojiCode {
  /**
   * This code point lies above the basic plane, so it is a surrogate pair and length() is 2.
   */
  FALLEN_LEAF("\uD83C\uDF42"),
  DOUBLE_EXCLAMATION_MARK("\u203C"),
  HEAVY_CHECK_MARK("\u2714");

  private final String text;

  EmojiCode(final String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    // Returns the raw character so values concatenate directly into text.
    return text;
  }
}
