/*
 * Public mutable fields; favourite is not a constructor argument, so it starts false until code
 * sets it.
 */
package model;

/**
 * One quote: its key, its text (stored and read back as "desc") and its category; favourite marks
 * it as one of the signed-in user's favourites.
 */
public class QuoteItem {
    public String id;
    public String desc;
    public String category;
    public boolean favourite;

    public QuoteItem(String id, String desc, String category) {
        this.id = id;
        this.desc = desc;
        this.category = category;
    }
}
