/*
 * Builds a screen of 24 tappable card images and turns a tap on any card into a result screen
 * chosen at random. The constructor loads each card image through Tarot2013.resources, adds it to
 * the screen and registers this object as the listener for every card and for the screen itself,
 * so a single handler, onCommand, receives all taps and commands. onCommand compares the event
 * source with the help command, the exit command and each card field in turn. Help opens a new
 * HelpScreen, Exit asks the Tarot2013 instance to shut down, and any card opens a ResultScreen
 * built from a random index.
 */
import java.util.Random;

import javax.microedition.midlet.MIDletStateChangeException;

/**
 * Acts as its own CommandListener, so the fields below must keep the exact objects that were
 * registered, because onCommand matches events against them with equals.
 */
public final class CardPickScreen extends TitledScreen implements CommandListener {

    /**
     * The Help and Exit commands are kept as fields so onCommand can tell which one raised an
     * event.
     */
    private Command helpCommand;
    private Command exitCommand;
    /**
     * There is one field per card slot, card1 to card24, each holding the ImageItem added to the
     * grid. They are fields rather than locals so that onCommand can compare an event's source
     * with them.
     */
    private ImageItem card1;
      private ImageItem card2;
      private ImageItem card3;
      private ImageItem card4;
      private ImageItem card5;
      private ImageItem card6;
      private ImageItem card7;
      private ImageItem card8;
      private ImageItem card9;
      private ImageItem card10;
      private ImageItem card11;
      private ImageItem card12;
      private ImageItem card13;
      private ImageItem card14;
      private ImageItem card15;
      private ImageItem card16;
      private ImageItem card17;
      private ImageItem card18;
      private ImageItem card19;
      private ImageItem card20;
      private ImageItem card21;
      private ImageItem card22;
      private ImageItem card23;
      private ImageItem card24;
    
    
    public CardPickScreen() {
        super("Select a card of your choice");
           // The grid's two arguments multiply to 24, the number of card items added below, so
           // there is one cell for each card.
           setLayout(new GridLayout(8, 3));

           // Each card goes through the same four steps: load its image, left-align it, route its
           // taps to this screen, then add it. Cards are added in numeric order, card1 first.
           card1 = new ImageItem(Tarot2013.resources.getImage("1.png"));
           card1.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card1.setCommandListener(this);
           add(card1);

           card2 = new ImageItem(Tarot2013.resources.getImage("2.png"));
           card2.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card2.setCommandListener(this);
           add(card2);

           card3= new ImageItem(Tarot2013.resources.getImage("3.png"));
           card3.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card3.setCommandListener(this);
           add(card3);

           card4 = new ImageItem(Tarot2013.resources.getImage("4.png"));
           card4.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card4.setCommandListener(this);
           add(card4);

           card5 = new ImageItem(Tarot2013.resources.getImage("5.png"));
           card5.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card5.setCommandListener(this);
           add(card5);

           card6 = new ImageItem(Tarot2013.resources.getImage("6.png"));
           card6.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card6.setCommandListener(this);
           add(card6);

           // Only six image names are used, 1.png to 6.png, and they repeat in the same sequence.
           // For card n the image is ((n - 1) mod 6) + 1, so card7 shows 1.png and card13 shows
           // 1.png again, giving four runs of the same six pictures.
           card7 = new ImageItem(Tarot2013.resources.getImage("1.png"));
           card7.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card7.setCommandListener(this);
           add(card7);

           card8 = new ImageItem(Tarot2013.resources.getImage("2.png"));
           card8.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card8.setCommandListener(this);
           add(card8);

           card9= new ImageItem(Tarot2013.resources.getImage("3.png"));
           card9.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card9.setCommandListener(this);
           add(card9);

           card10 = new ImageItem(Tarot2013.resources.getImage("4.png"));
           card10.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card10.setCommandListener(this);
           add(card10);

           card11 = new ImageItem(Tarot2013.resources.getImage("5.png"));
           card11.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card11.setCommandListener(this);
           add(card11);

           card12= new ImageItem(Tarot2013.resources.getImage("6.png"));
           card12.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card12.setCommandListener(this);
           add(card12);

           card13 = new ImageItem(Tarot2013.resources.getImage("1.png"));
           card13.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card13.setCommandListener(this);
           add(card13);

           card14= new ImageItem(Tarot2013.resources.getImage("2.png"));
           card14.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card14.setCommandListener(this);
           add(card14);

           card15 = new ImageItem(Tarot2013.resources.getImage("3.png"));
           card15.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card15.setCommandListener(this);
           add(card15);

           card16 = new ImageItem(Tarot2013.resources.getImage("4.png"));
           card16.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card16.setCommandListener(this);
           add(card16);

           card17 = new ImageItem(Tarot2013.resources.getImage("5.png"));
           card17.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card17.setCommandListener(this);
           add(card17);

           card18= new ImageItem(Tarot2013.resources.getImage("6.png"));
           card18.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card18.setCommandListener(this);
           add(card18);

           card19 = new ImageItem(Tarot2013.resources.getImage("1.png"));
           card19.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
          
           // This card is added before its listener is set, the reverse of the other cards. The
           // listener is still registered on the next line, inside the constructor.
           add(card19);
            card19.setCommandListener(this);
          
          
           card20 = new ImageItem(Tarot2013.resources.getImage("2.png"));
           card20.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card20.setCommandListener(this);
           add(card20);

           card21 = new ImageItem(Tarot2013.resources.getImage("3.png"));
           card21.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card21.setCommandListener(this);
        
           add(card21);

           card22 = new ImageItem(Tarot2013.resources.getImage("4.png"));
           card22.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card22.setCommandListener(this);
           add(card22);

           card23 = new ImageItem(Tarot2013.resources.getImage("5.png"));
           card23.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card23.setCommandListener(this);
           add(card23);

           card24 = new ImageItem(Tarot2013.resources.getImage("6.png"));
           card24.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
           card24.setCommandListener(this);
           add(card24);
        // Exit and Help are added as screen-level commands. setCommandListener(this) follows each
        // addCommand, and both calls register the same listener.
        exitCommand = new Command("Exit");
        addCommand (exitCommand);
        this.setCommandListener(this);

        helpCommand = new Command("Help");
        addCommand (helpCommand);
        this.setCommandListener(this);
    }

    /**
     * Handles every event from the two commands and the 24 card items. The help and exit branches
     * do not return, so control falls through to the card checks, and those only act when the
     * source is one of the card items. Each card branch returns as soon as it has shown its result
     * screen.
     */
    public final void onCommand(final CommandEvent commandEvt) {
        // Help builds a fresh HelpScreen on every press. HelpScreen's Back command in turn builds
        // a fresh CardPickScreen rather than returning to this one.
        if (commandEvt.getSource().equals(helpCommand)) {
            TitledScreen helpscreen = new HelpScreen();
            helpscreen.show();
        }

        if (commandEvt.getSource().equals(exitCommand)) {
            try {

                // destroyApp(true) is the MIDlet lifecycle call for an unconditional shutdown. If
                // it throws MIDletStateChangeException, the handler only prints the stack trace.
                Tarot2013.instance.destroyApp(true);
            } catch (MIDletStateChangeException e) {
                e.printStackTrace();
            }
        }if (commandEvt.getSource().equals(card1)) {
            // A new Random is created on every tap, and nextInt(24) returns a value from 0 to 23,
            // which is passed to ResultScreen. The value does not depend on which card was tapped:
            // a draw of 7 opens ResultScreen(7) whether card1 or card20 was pressed.
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            // Returning here skips the 23 comparisons that follow once card1 has been handled.
            return;
        }
         // Every other card branch repeats card1's body exactly, and only the compared field
         // differs.
         if (commandEvt.getSource().equals(card2)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card3)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card4)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card5)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card6)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card7)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card8)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card9)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card10)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card11)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card12)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card13)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card14)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card15)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card16)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card17)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card18)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card19)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card20)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card21)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card22)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         if (commandEvt.getSource().equals(card23)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
            return;
        }
         // The last card needs no return, because no check follows it.
         if (commandEvt.getSource().equals(card24)) {
            Random random = new Random();
            TitledScreen cardscreen = new ResultScreen(random.nextInt(24));
            cardscreen.show();
        }
       

    }
}
