/*
 * Keeps the single MaterialCardView of a card layout and returns that same card as the root view.
 */
package app.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding3 implements z1.a {

    public final MaterialCardView rootCard;

    public CardItemBinding3(
            MaterialCardView rootCard
    ) {
        this.rootCard = rootCard;
    }

    /** Root view */
    @Override
    public View getRoot() {
        return rootCard;
    }

}
