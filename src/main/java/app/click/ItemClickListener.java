package app.click;

/**
 * Told the id of the list row whose star or pin was tapped.
 */
public interface ItemClickListener {

    void onTextChanged(String itemId);
}
