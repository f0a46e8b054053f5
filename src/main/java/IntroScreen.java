public final class IntroScreen extends TitledScreen 
    implements CommandListener {


    private ImageItem continueButton;
    private TextItem introText;
    public IntroScreen(){
        super("Introduction");
        setLayout(new FlowLayout(2));
        introText=new TextItem("There are times in life when we need\nguidance about our path forward in life or any other issues we may be facing.\nAn Oracle is a very ancient technique for divining the future and there are several ancient and very famous oracles like I Ching, Runes, Oracle of Delphi and so on.\nHere we will help you find your own answers.", 7, 10, 0);
        add(introText);
        introText.setFocusable(false);
        introText.setWrapping(true);
        // The continue button sits in its own panel so it can be placed in the panel's centre
        // region. The panel and the button both take the default style.
        Panel panel=new Panel(new RowLayout());
        Style panelStyle=Style.getDefault();
        panel.getAppearance().apply(panelStyle);
        add(panel);

        continueButton=new ImageItem(Tarot2013.resources.getImage("continue.png"));
        continueButton.getAppearance().apply(panelStyle);
        continueButton.setCommandListener(this);
        continueButton.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
        continueButton.setSelectionMode(ImageItem.SELECTION_FILL);
        panel.add("Center",continueButton);
        Picture bookPicture=new Picture(Tarot2013.resources.getImage("book.png"));
        add(bookPicture);
        bookPicture.setAlignment(javax.microedition.lcdui.Graphics.LEFT);
        Picture copyrightPicture=new Picture(Tarot2013.resources.getImage("copyright.png"));
        add(copyrightPicture);
        
    }
     public final void onCommand(final CommandEvent commandEvt) {
        // The continue button is the only item that registers this listener, so it is the only
        // source checked.
        if (commandEvt.getSource().equals(continueButton)) {

            TitledScreen tarotMenu= new TarotMenu();
                tarotMenu.show();

        }
        
     }

}
