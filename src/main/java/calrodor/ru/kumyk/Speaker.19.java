package calrodor.ru.kumyk;

import a.b.c.h;

/**
 * Holds the last phrase table and the list of all tables. Every table it lists other than
 * phrasePairs6 is declared outside this file.
 */
public class Speaker extends h {
  /**
   * Each row is one pair: the Russian phrase first, its translation second. Parentheses and
   * slashes mark alternative wordings within a phrase. Square brackets mark an optional part.
   */
  public String phrasePairs6[][] = {
    { "Я рад тебя слышать!", "мен бек шатман сени эшитме!" },
    { "Кто Вам нужен?", "ким тарыкъ сизге?" },
    { "Ты проснулся?", "сен уянгынгмы?" },
    { "Я рад тебя видеть!", "мен бек шатман сени гёрме!" },
    { "Пойдем, покушаем (пообедаем)", "юрю ашайыкъ" },
    { "Пойдем в магазин купим поесть", "юрю тюкенге ашама аш алайыкъ" },
    { "Большое спасибо", "кёп сав бол" },
    { "Что делаешь?", "нетип турасан?" },
    { "Я дома", "мен уьйде[мен]" },
    { "Я на работе", "мен ишдемен" },
    { "Увидимся вечером", "ахшам гёрнербиз" },
    { "Заеду (загляну) вечером", "ахшам артынгнан" },
    { "Я завтра работаю (сижу дома)", "мен тангала ишлеймен (уьйдемен)" },
    { "Как зовут твоего друга?", "ювугъунгу аты кимдир?" },
    { "Сколько ему лет?", "нече йыл бола огъар?" },
    { "У нас мало (достаточно) времени", "бизин аз (гьалиде бар) заманыбыз" },
    { "Когда у тебя отпуск?", "къачандыр сени отпускунг" },
    { "Где будешь проводить отпуск?", "къайда болжакъсан отпускангда?" },
    { "Я еду отдыхать на море", "мен бараман денгизге рагьатланма" },
    { "Какая у тебя зарплата месяц?", "нечикдир сени ишинги акъчасы айда?" },
    { "Мне нужна помощь", "магъа кёмекъ тарыкъ" },
    { "У меня проблемы", "мени проблемам бар" },
    { "Чем я могу помочь?", "нечик кёмек этме боламан?" },
    { "Кто может мне помочь?", "ким бола магъа кёмек этип?" },
    { "Разреши/позволь тебе помочь", "кёмек этейим сагъа" },
    { "Ты мне очень помог", "сен магъа арюв кёмек этинг" },
    { "Можно занять у тебя в долг?", "яраймы сенден борчгъа алмагъа?" },
    { "Не найдется закурить?", "бармы папиросунг/сигаретинг?" },
    { "Как Вы назвали своего ребенка?", "не ат такътыгъыз сиз яшыгъызгъа?" },
    { "Сколько лет вашему сыну (ребенку, дочери)?", "нече йыл бола сизин яшыгъызгъа?" },
    { "Я сегодня очень устал", "мен бюгюн бек арыдым" },
    { "Поедем с нами на рыбалку (охоту)", "юрю бизин булан чабакъгъа (охотгъа)." },
    { "Он живет здесь недавно", "ол мунда бир аз бола яшайгъаны" },
    { "Он уехал работать в другой город", "ол ишлеме гетген башгъа шагьаргъа" },
    { "Дай мне свой телефонный номер", "бер телефон номерингни" },
    { "Очень жаль!", "арюв тюгюл!" },
    { "Мне пора идти", "магъа гетме тарыкъ" },
    { "Мне нравится в Дагестане", "магъа арюв дагъыстанда" },
    { "Сегодня будет (не будет) дождь (дождя)", "бугюн янгур болажакъ (болмажакъ)." },
    { "Сегодня прекрасная погода", "бугюн арюв чакъ" },
    { "Когда ты вернешься?", "къачан къайтажакъсан?" },
  };
  /**
   * A table's index is its position here: 75 entries, so phrasePairs6 sits at index 74. Inserting
   * or reordering entries shifts every later index. This initializer names phrasePairs6 by its
   * simple name, so that field must stay declared above this one. Otherwise the forward reference
   * is a compile error.
   */
  public String phraseTables[][][] = {
    greetingPairs, addressPairs, invitePairs,
    farewellPairs, questionPhrases, replyPhrases,
    requestPhrases, affirmativePhrases, negativePhrases,
    gratitudePhrases, apologyPhrases, phrases2,
    pleasantryPhrases, phoneCallPhrases, labelTable,
    phraseTable2, phrases4, phrasePairs,
    phrasePairs3, phrasebook, phrasePairs4,
    phrasePairs5, phrases11, phrases7,
    dentalPhrases, eyewearPhrases, pharmacyPhrases,
    phrasePairs7, termPairs, tablePairs,
    ordinalNumerals, cardinalNumerals, arithmeticTerms,
    phrasesGeneral, phrasesMonthsSeasons, dayPhrases,
    timePhrases, datePhrases, phrases8,
    vocabulary, animalPhrases, skyPhrases,
    weatherPhrases, natureWords, householdWords,
    kitchenwareWords, phrases9, dialoguePhrases,
    phrases10, moneyDialogues, priceDialogues,
    financeTerms, shoppingPhrases, leisurePurchasePhrases,
    schoolSuppliesVocabulary, bookPhrases, bookTerms,
    clothingPhrases, clothingPhrases2, accessoryPhrases,
    phrases, tastes, foods,
    marketPhrases, servicePhrases, phraseTable,
    phrases3, instrumentPairs, sportsPhrasePairs,
    phrasePairs2, phrases5, airportPhrases,
    busStationPhrases, phrases6, phrasePairs6,
  };
}
