/**
 * This class contains the text strings for the game,
 * and manages different languages.
 */
class Texts {

  /**
   * Index of current language.
   */
  static int languageIndex = 1;
  
  /**
   * Names of languages
   */
  static String[] languageNames = {
		  "中文", "Svenska", "Spanska", "Franska", "Tyska"
  };

  /**
   * Label for menu entry to return to the game.
   */
  static String resumeGame;

  /**
   * Label for menu entry to start a new game.
   */
  static String newGame;

  /**
   * Label for menu entry to change options.
   */
  static String options;
  
  /**
   * Label for menu entry to show high scores.
   */
  static String highScores;

  /**
   * Label for line with highscore.
   */
  static String highScoreLabel;
  
  /**
   * Label for menu entry to exit the game.
   */
  static String exitGame;

  /**
   * Label to show that sound is off.
   */
  static String soundOff;

  /**
   * Label to show that sound is on.
   */
  static String soundOn;

  /**
   * Label to show that vibration is off.
   */
  static String vibrationOff;

  /**
   * Label to show that vibration is on.
   */
  static String vibrationOn;
  /**
   * Text shown while play is halted; like every other String field declared here, it stays null
   * until setLanguage has run once.
   */
  static String pause;
  /**
   * Heading for the result at the end; each branch of the switch in setLanguage assigns it.
   */
  static String finalResult;

  /**
   * Menu labels for starting play and for leaving play to return to the menu.
   */
  static String play;
  static String backToMenu;
  
  /**
   * Heading for the result of a single event, paired with totalResult for the combined result.
   */
  static String eventResult;
  /**
   * resumeLabel is assigned separately from resumeGame, although some branches give both the same
   * words.
   */
  static String eventLabel, totalResult, resumeLabel;
  /**
   * player is a plain noun, while playerLabel ends with a colon so it can be placed before a name.
   */
  static String player;
  /**
   * playerName is the default name text; in case 1 and in the default branch it equals player.
   */
  static String playerLabel, enterName, playerName, nextEventLabel;
  /**
   * After setLanguage this holds four entries: index 0 labels all events together, and indices 1
   * to 3 name the single events.
   */
  static String[] eventNames;
  /**
   * A single question string, not one per event.
   */
  static String blockCountQuestion;
  /**
   * Three entries, one per attempt, ordered from the first attempt to the last.
   */
  static String[] attemptNames;
  /**
   * Both are prefixes for a number; in cases 1 to 4 they end with a space, while in the default
   * branch they end with a colon only.
   */
  static String scoreLabel, totalScoreLabel;

  /**
   * An on/off label pair for the help setting, built like soundOn and soundOff.
   */
  static String helpOff, helpOn;
  static String back;
  static String continueGame;

  /**
   * yes and no get the same text in cases 1 to 4 and their own text in the default branch.
   */
  static String resetHighScores;
  static String yes, no;

  /**
   * Three entries; descriptions[i] explains the event named by eventNames[i + 1], so
   * descriptions[0] belongs to eventNames[1].
   */
  static String[] descriptions;

  /**
   * setLanguage assigns this after its switch, so it does not depend on the language index.
   */
  static String versionText;
  /**
   * Five entries, ordered from the harshest remark at index 0 to the highest praise at index 4.
   */
  static String[] comments;
  /**
   * Label for the language option, with the entries of languageNames as its choices.
   */
  static String languageLabel;
  static String newRecord;

  /**
   * Retrieves the texts for the language with the specified index.
   * @param languageIndex Index of the language.
   */
  static void setLanguage(int languageIndex) {
	// The arrays are replaced on every call rather than refilled, so a reference kept from an
	// earlier call still holds the earlier language's texts.
	eventNames = new String[4];
	attemptNames = new String[3];
	descriptions = new String[3];
	// These sizes bound the indices each branch writes: 4 event names, 3 attempts, 3 descriptions
	// and 5 comments; any write past them throws ArrayIndexOutOfBoundsException.
	comments = new String[5];
	
    // The switch reads the parameter, which shadows the static field languageIndex, so this method
    // leaves Texts.languageIndex unchanged; index 0 and any value outside 1 to 4, negatives
    // included, go to the default branch.
    switch (languageIndex) {
      // Swedish
      case 1:
        // Each branch assigns every scalar field; if a branch skipped one, that field would keep
        // the text of the language set before, or null on the first call.
        resumeGame = "Fortsätt";
        newGame = "Nytt spel";
        options = "Inställningar";
        highScores = "Bästa spelare";
        highScoreLabel = "Bästa spelare:";
        exitGame = "Avsluta";
        soundOff = "Ljud: av";
        soundOn = "Ljud: på";
        vibrationOff = "Vibration: av";
        vibrationOn = "Vibration: på";
        resetHighScores = "Nollställ";
        yes = "Ja";
        no = "Nej";
        helpOff = "Hjälp: av";
        helpOn = "Hjälp: på";
        back = "Tillbala";
        continueGame = "Fortsätt";
        play = "Spela";
        backToMenu = "Gå till menyn";
        pause = "Paus";
        resumeLabel = "Fortsätt";
        player = "Spelare";
        playerLabel = "Spelare:";
        enterName = "Ange namn";
        playerName = "Spelare";
        nextEventLabel = "Nästa gren:";
        eventLabel = "Gren:";
        // Index 0 is the label for all events together; indices 1 to 3 name the single events in
        // the same order that descriptions follows.
        eventNames[0] = "Alla";
        eventNames[1] = "Griskastning";
        eventNames[2] = "Sälklubbning";
        eventNames[3] = "Isbrytning";
        blockCountQuestion = "Antal isblock?";
        // Attempt labels are ordered from the first attempt at index 0 to the last at index 2.
        attemptNames[0] = "Första försöket";
        attemptNames[1] = "Andra försöket";
        attemptNames[2] = "Sista försöket";
        // The trailing space lets a score be appended directly after the label.
        scoreLabel = "Poäng: ";
        totalScoreLabel = "Total poöng: ";
        eventResult = "Resultat för gren:";
        totalResult = "Resultat totalt:";
        finalResult = "Slutgiltigt resultat";

        // All parts are string literals, so each + join is a constant expression and the compiler
        // makes one string from it.
        descriptions[0] = "Målet med denna gren är att kasta en gris så långt som möjligt." +
          "Tryck på mätarna för önskad kraft och höjd. " +
          "Ett knapptryck straxt innan du kastar iväg grisen ger ytterligare kraft.";
        descriptions[1] = "Använd din vikingklubba för att stoppa de hungriga sälarna från att stjäla din fisk. " +
          "Slå med klubban genom att använda piltangenterna. " +
          "Undvik att slå den snygga sjöjungfrun.";
        descriptions[2] = "Ha sönder isblock med hjälp av din vikingahjälm. " +
          "Tryck på knappen so fort som möjligt för att öka hastigheten. " +
          "Tryck nedåt för att böja ned huvudet. " +
          "Om du får ned alla isblock får du en bonus.";

        // The order runs from the weakest result at index 0 to the best at index 4, matching the
        // field comments.
        comments[0] = "Haha, väldigt illa";
        comments[1] = "Illa, jobba lite";
        comments[2] = "Det var ok";
        comments[3] = "Snyggt jobbat";
        comments[4] = "Världsklass";

        languageLabel = "Språk";
        newRecord = "Nytt rekord";
        break;

      // Each of cases 2, 3 and 4 assigns its own full set of texts, while resetHighScores and
      // languageLabel get the same text as in the default branch.
      case 2:
        resumeGame = "Reesume game";
        newGame = "Newe game";
        options = "Optieons";
        highScores = "Highsecore";
        highScoreLabel = "Highsecore:";
        exitGame = "Exeit";
        soundOff = "Soeund: off";
        soundOn = "Souend: on";
        vibrationOff = "Viberation: off";
        vibrationOn = "Vibraetion: on";
        yes = "Ja";
        no = "Nej";

        // This is the same text the default branch uses.
        resetHighScores = "重制高分榜";

        helpOff = "Heeelp: off";
        helpOn = "Helpe: on";
        back = "Baeck";
        continueGame = "Conetinue";
        play = "Plaey";
        backToMenu = "Queit to menu";
        pause = "Pauese";
        resumeLabel = "Resueme";
        player = "Playeres";
        playerLabel = "Playerse:";
        enterName = "Eneter name";
        playerName = "Pltyuayer";
        nextEventLabel = "Nexty event:";
        eventLabel = "Eveynt:";
        eventNames[0] = "Alyyl";
        eventNames[1] = "Pigtyyhrow";
        eventNames[2] = "Sealclyub";
        eventNames[3] = "Icebreyyak";
        blockCountQuestion = "Numyber of blocks?";
        attemptNames[0] = "Firyst attempt";
        attemptNames[1] = "Secyond attempt";
        attemptNames[2] = "Lasyt attempt";
        scoreLabel = "Scyore: ";
        totalScoreLabel = "Total score: ";
        eventResult = "Eveyynt result";
        totalResult = "Totaly result";
        finalResult = "Final yresult";

        descriptions[0] = "The goayl is to throw the pig as far away as you can. " +
          "Use the fire button to start and stop the meters to get the desired speed and angle. " +
          "A keypress just before you throw gives an extra speed boost.";
        descriptions[1] = "Use yoyur viking club to stop the hungry seals from taking your fish. " +
          "Control the viking using the arrow buttons. " +
          "Avoid hitting the lovely mermaids.";
        descriptions[2] = "Knock ydown iceblocks using your robust head. " +
          "Press the button as fast as you can to gain speed. " +
          "Press down to lower your head. " +
          "If you break all the iceblocks, you'll get a nice bonus.";

        comments[0] = "Haha, yvery bad";
        comments[1] = "Poor, tyry harder";
        comments[2] = "That ways ok";
        comments[3] = "Good jyob";
        comments[4] = "You'rey awesome";

        languageLabel = "语言";
        newRecord = "Nyftt rekorfdg";
        break;

      // Case 3 assigns the same value as case 2, field by field.
      case 3:
        resumeGame = "Reesume game";
        newGame = "Newe game";
        options = "Optieons";
        highScores = "Highsecore";
        highScoreLabel = "Highsecore:";
        exitGame = "Exeit";
        soundOff = "Soeund: off";
        soundOn = "Souend: on";
        vibrationOff = "Viberation: off";
        vibrationOn = "Vibraetion: on";
        yes = "Ja";
        no = "Nej";

        resetHighScores = "重制高分榜";

        helpOff = "Heeelp: off";
        helpOn = "Helpe: on";
        back = "Baeck";
        continueGame = "Conetinue";
        play = "Plaey";
        backToMenu = "Queit to menu";
        pause = "Pauese";
        resumeLabel = "Resueme";
        player = "Playeres";
        playerLabel = "Playerse:";
        enterName = "Eneter name";
        playerName = "Pltyuayer";
        nextEventLabel = "Nexty event:";
        eventLabel = "Eveynt:";
        eventNames[0] = "Alyyl";
        eventNames[1] = "Pigtyyhrow";
        eventNames[2] = "Sealclyub";
        eventNames[3] = "Icebreyyak";
        blockCountQuestion = "Numyber of blocks?";
        attemptNames[0] = "Firyst attempt";
        attemptNames[1] = "Secyond attempt";
        attemptNames[2] = "Lasyt attempt";
        scoreLabel = "Scyore: ";
        totalScoreLabel = "Total score: ";
        eventResult = "Eveyynt result";
        totalResult = "Totaly result";
        finalResult = "Final yresult";

        descriptions[0] = "The goayl is to throw the pig as far away as you can. " +
          "Use the fire button to start and stop the meters to get the desired speed and angle. " +
          "A keypress just before you throw gives an extra speed boost.";
        descriptions[1] = "Use yoyur viking club to stop the hungry seals from taking your fish. " +
          "Control the viking using the arrow buttons. " +
          "Avoid hitting the lovely mermaids.";
        descriptions[2] = "Knock ydown iceblocks using your robust head. " +
          "Press the button as fast as you can to gain speed. " +
          "Press down to lower your head. " +
          "If you break all the iceblocks, you'll get a nice bonus.";

        comments[0] = "Haha, yvery bad";
        comments[1] = "Poor, tyry harder";
        comments[2] = "That ways ok";
        comments[3] = "Good jyob";
        comments[4] = "You'rey awesome";

        languageLabel = "语言";
        newRecord = "Nyftt rekorfdg";
        break;

      // Case 4 repeats case 2 with changes to some strings only; the array sizes set before the
      // switch still apply.
      case 4:
        resumeGame = "Reesäume game";
        newGame = "Newe game";
        options = "Optäieons";
        highScores = "Highsecore";
        highScoreLabel = "Highsecore:";
        exitGame = "Exäeit";
        soundOff = "Soeund: off";
        soundOn = "Soäuend: on";
        vibrationOff = "Viberation: off";
        vibrationOn = "Vibraetion: on";
        yes = "Ja";
        no = "Nej";

        resetHighScores = "重制高分榜";

        helpOff = "Heeelp: off";
        helpOn = "Heläpe: on";
        back = "Baeck";
        continueGame = "Conetinue";
        play = "Plaäey";
        backToMenu = "Queit to menu";
        pause = "Pauese";
        resumeLabel = "Resueme";
        player = "Playeres";
        playerLabel = "Playerse:";
        enterName = "Eneter name";
        playerName = "Plätyuayer";
        nextEventLabel = "Nexty event:";
        eventLabel = "Eveynt:";
        eventNames[0] = "Alyyäl";
        eventNames[1] = "Pigtyyhrow";
        eventNames[2] = "Sealclyub";
        eventNames[3] = "Icebreyyak";
        blockCountQuestion = "Numyber of blocks?";
        attemptNames[0] = "Firyst attempt";
        attemptNames[1] = "Secyond attempt";
        attemptNames[2] = "Lasäyt attempt";
        scoreLabel = "Scyore: ";
        totalScoreLabel = "Total score: ";
        eventResult = "Eveyynt result";
        totalResult = "Totaly result";
        finalResult = "Finäal yresult";

        descriptions[0] = "The goayäl is to throw the pig as far away as you can. " +
          "Use the fire button to start and stop the meters to get the desired speed and angle. " +
          "A keypress just before you throw gives an extra speed boost.";
        descriptions[1] = "Use yäoyur viking club to stop the hungry seals from taking your fish. " +
          "Control the viking using the arrow buttons. " +
          "Avoid hitting the lovely mermaids.";
        descriptions[2] = "Knock ydown iceblocks using your robust head. " +
          "Press the button as fast as you can to gain speed. " +
          "Press down to lower your head. " +
          "If you break all the iceblocks, you'll get a nice bonus.";

        comments[0] = "Haha, yväery bad";
        comments[1] = "Poäor, tyry harder";
        comments[2] = "Thäat ways ok";
        comments[3] = "Gooäd jyob";
        comments[4] = "You'räey awesome";

        languageLabel = "语言";
        newRecord = "Nyftt rekorfdg";
        break;
        
      // Chinese
      default:
        // Runs for index 0 and for every index that the cases above do not list.
        resumeGame = "返回游戏";
        newGame = "新游戏";
        options = "设置";
        highScores = "高分榜";
        highScoreLabel = "高分榜:";
        exitGame = "退出游戏";
        soundOff = "声音: 关";
        soundOn = "声音: 开";
        vibrationOff = "震动: 关";
        vibrationOn = "震动: 开";
        yes = "是";
        no = "否";

        resetHighScores = "重制高分榜";

        helpOff = "帮助: 关";
        helpOn = "帮助: 开";
        back = "返回";
        continueGame = "继续";
        play = "开始游戏";
        backToMenu = "返回菜单";
        pause = "暂停";
        resumeLabel = "恢复";
        player = "玩家";
        playerLabel = "玩家:";
        enterName = "输入名字";
        playerName = "玩家";
        nextEventLabel = "下次活动:";
        eventLabel = "活动:";
        eventNames[0] = "所有";
        eventNames[1] = "扔猪";
        eventNames[2] = "砸鱼";
        eventNames[3] = "破冰";
        blockCountQuestion = "冰座数量";
        attemptNames[0] = "首次尝试";
        attemptNames[1] = "第二次";
        attemptNames[2] = "第三次";
        scoreLabel = "得分:";
        totalScoreLabel = "总成绩:";
        eventResult = "活动结果";
        totalResult = "总结果";
        finalResult = "最后结果";

        // The Chinese descriptions name keys by digit: 2, 8, 4 and 6 for up, down, left and right,
        // and 5 as an alternative to the centre key; these match the digit keys that
        // BaseGameCanvas.getKeyMask maps to the same actions.
        descriptions[0] = "尽可能的把那只肥猪扔 远吧.用中心键开始或 停止.第一个横条显示 你的力度,第二个横条 表示你扔猪的角度. 加油扔!尽量扔远点!";
        descriptions[1] = "用你的大锤子把从冰洞 里面出来,想偷你辛苦 掉上来的鱼的海豹打下 去. 2,8,4,6代表 上,下,左,右. 小心漂亮的人鱼MM噢~";
        descriptions[2] = "用你的海盗头盔去撞破 冰座.你撞碎多少块冰 你就会得到多少奖金. 按5或中心键获得速度. 按8或下键压低你的头. 否则会痛苦的噢~";

        comments[0] = "有没有搞错?太差了吧?";
        comments[1] = "你能做的更好!";
        comments[2] = "就应该这样做!";
        comments[3] = "你是一个海盗!!!";
        comments[4] = "这成绩能自豪一下~!";

        languageLabel = "语言";
        newRecord = "新高分";
        break;
    }

    // Assigned after the switch, so every language index ends with this same text; the two line
    // breaks put a blank line between its two parts.
    versionText = "Viking Winter Games 1005\n\n(c) Example Games";
  }
}
