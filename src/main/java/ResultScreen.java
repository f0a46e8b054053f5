/**
 * The reading for a picked card: its picture and its text, and a Back command to the grid.
 */
public final class ResultScreen extends TitledScreen implements CommandListener {

    /**
     * One reading per card, picked by the constructor's index, so the 24 entries fix the range 0
     * to 23; any other index throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] READINGS = {
        "A new beginning is close. Take the first step without fear.",
        "Your will is strong now. Use it to finish what you started.",
        "Listen to your inner voice: it already knows the answer.",
        "Care for what you have planted and it will grow well.",
        "Order and patience will carry you through this matter.",
        "Seek advice from someone you trust before you decide.",
        "A choice of the heart is before you. Choose honestly.",
        "Keep moving forward: the road opens for those who persist.",
        "Gentle strength will achieve more than force.",
        "Step back and reflect. Quiet time brings clarity.",
        "The wheel is turning. A change of fortune is on its way.",
        "Be fair with others and fairness will return to you.",
        "Look at the problem from another side and it will ease.",
        "Something ends so that something better can begin.",
        "Balance and moderation are your best guides now.",
        "Let go of what holds you back. You are freer than you think.",
        "A sudden shake-up clears the way for the truth.",
        "Hope returns. Trust that things are getting better.",
        "Not everything is as it seems. Wait before you act.",
        "Joy and success shine on you. Share them.",
        "A call to wake up: old matters can now be settled.",
        "A cycle completes. Enjoy what you have achieved.",
        "Money matters improve with careful planning.",
        "A friendship or love deepens when you open up."
    };

    /**
     * Kept so that onCommand can match the chosen command against this exact Back command.
     */
    private Command backCommand;

    /**
     * Construct the reading of a card.
     * @param index the card, 0 to 23.
     */
    public ResultScreen(final int index) {
        super("Your card");
        setLayout(new FlowLayout(2));
        // The 24 cards share six pictures: the file is index % 6 + 1, so card 13 gives 13 % 6 = 1
        // and "2.png".
        Picture cardPicture = new Picture(Tarot2013.resources.getImage((index % 6) + 1 + ".png"));
        add(cardPicture);
        // Wrapping makes the reading as wide as the whole area, so FlowLayout always starts it on
        // a new line under the picture; 0 is black text with 5 and 7 pixel margins.
        TextItem readingText = new TextItem(READINGS[index], 5, 7, 0);
        // Shown text only: it takes no focus and has no listener.
        readingText.setFocusable(false);
        readingText.setWrapping(true);
        add(readingText);

        backCommand = new Command("Back");
        addCommand(backCommand);
        this.setCommandListener(this);
    }

    public final void onCommand(final CommandEvent commandEvt) {
        // Only Back is acted on; any other command is ignored.
        if (commandEvt.getCommand().equals(backCommand)) {
            // A new grid screen is built and shown for each return.
            new CardPickScreen().show();
        }
    }
}
