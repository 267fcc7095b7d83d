package calrodor.ru.kumyk;

import a.b.c.h;

public class Speaker extends h {
    /**
     * Each row is a pair: index 0 holds the Russian phrase and index 1 its Kumyk equivalent. Every
     * row in all four tables has exactly two elements, so reading row[0] and row[1] never goes out
     * of bounds. The arrays are public and mutable, so any change made through one Speaker
     * instance is seen by all code holding that instance.
     */
    public String[][] affirmativePhrases = new String[][]{
            new String[]{"Да", "дюр"},
            new String[]{"Да, это я", "дюр, шо менмен"},
            new String[]{"Верно", "тюз"},
            new String[]{"Точно, наверняка", "тюппе-тюз"},
            new String[]{"Конечно, обязательно, разумеется", "озокъда"},
            new String[]{"Согласен", "разимен"},
            new String[]{"Сознаюсь", "мюкюрмен"},
            new String[]{"Я не возражаю", "мен къаршы тюгюлмен"},
            new String[]{"Вы вравы", "сизинки тюз"},
            new String[]{"Превосходно", "бек яхшы"},
            new String[]{"Можно", "ярай"},
            new String[]{"Хорошо", "яхшы"},
            new String[]{"Ладно", "ярар"},
            new String[]{"С удовольствием", "кёп арив гёрюп"},
            new String[]{"С радостью", "сююне туруп"},
            new String[]{"Хочу", "сюемен"}
    };
    /**
     * Kumyk entries may carry alternatives after a comma or in parentheses. "Не надо" and "Не
     * нужно" share the same Kumyk text, so looking up Russian by Kumyk is not unique.
     */
    public String[][] negativePhrases = new String[][]{
            new String[]{"Нет", "ёкъ (тюгюл)"},
            new String[]{"Нет, я не могу", "ёкъ, мен болмайман"},
            new String[]{"Нет, не так", "ёкъ, олай тюгюл"},
            new String[]{"Неверно", "тюз тюгюл, дурус тюгюл"},
            new String[]{"Вы не правы", "сизинки тюз тюгюл"},
            new String[]{"Ты не прав", "сеники тюз тюгюл"},
            new String[]{"Не хочу", "сюймеймен"},
            new String[]{"Не надо", "тарыкъ тюгюл"},
            new String[]{"Невозможно", "бажарылмай"},
            new String[]{"Это невозможно", "бу бажарылагъан зат тюгюл"},
            new String[]{"Это невероятно", "бу болар зат тюгюл"},
            new String[]{"Нет, я не согласен", "екъ, мен рази тюгюлмен"},
            new String[]{"Нет, нам это не подходит", "ёкъ, бу бизге къыйышмай"},
            new String[]{"Нельзя", "ярамай"},
            new String[]{"Это исключено", "о гьеч бажарылагъан зат тюгюл"},
            new String[]{"Вы ошибаетесь", "сиз янгылышасыз"},
            new String[]{"Не знаю", "билмеймен"},
            new String[]{"Что поделать – не могу я", "не этейим дагъы – мен болмайман"},
            new String[]{"Не нужно", "тарыкъ тюгюл"},
            new String[]{"Спасибо, я не хочу", "баракалла, мен сюймеймен"}
    };
    /**
     * "С удовольствием" also appears among the affirmative phrases with a different Kumyk text, so
     * a lookup by Russian gives different results depending on the table. The ellipsis in "Спасибо
     * вам за…" marks a gap for the user to fill.
     */
    public String[][] gratitudePhrases = new String[][]{
            new String[]{"Я очень доволен", "мен бек разимен"},
            new String[]{"Как приятно!", "не яхшыдыр!"},
            new String[]{"Как я рад!", "мен бек шатман!"},
            new String[]{"Это очень хорошо!", "бу бек яхшы!"},
            new String[]{"Хорошо!", "яхшы!"},
            new String[]{"Очень хорошо!", "бек яхшы!"},
            new String[]{"Спасибо", "баракалла"},
            new String[]{"Большое спасибо", "кёп баракалла"},
            new String[]{"Спасибо вам за…", "сизге… учун баракалла"},
            new String[]{"Вы очень помогли мне, спасибо!", "сиз магъа кёп уллу кёмек (къуллукъ) этдигиз, баракалла!"},
            new String[]{"С удовольствием", "кёп иштагьлыкъ булан"},
            new String[]{"Я вами очень доволен", "мен сизге бек разимен"}
    };
    /**
     * Parentheses mark optional forms on both sides, for example "Прости(те)" matching
     * "геч(игиз)".
     */
    public String[][] apologyPhrases = new String[][]{
            new String[]{"Простите, пожалуйста", "ярай буса, гечип къоюгъуз"},
            new String[]{"Извините, пожалуйста", "ярай буса, багъышлап къоюгъуз"},
            new String[]{"Простите, что я заставил вас ждать", "мен сизин къаратып тургъан учун гечигиз"},
            new String[]{"Прошу прощения", "гечмекни тилеймен"},
            new String[]{"Прости(те), я ошибся", "геч(игиз), мен янгылышгъанман"},
            new String[]{"Извините, я не хотел вас обидеть", "багъышлагъыз, мен сизин хатиригизни къалдырма сюймей эдим"},
            new String[]{"Виноват", "мен айыплыман"},
            new String[]{"Извините, я занят", "багъышлагъыз, мени ишим бар"},
            new String[]{"Очень жаль! Как жаль!", "не ямандыр!"},
            new String[]{"Очень сожалею, что я не могу приехать", "гелме болмайгъаныма бек къыйналаман"},
            new String[]{"К сожалению", "не амал"},
            new String[]{"Какая неприятность!", "не яман иш болгъан хари!"},
            new String[]{"Это очень плохо!", "бу бек яман!"},
            new String[]{"Какое несчастье!", "бу насипсизликге!"},
            new String[]{"Успокойся (Успокойтесь)", "сабур бол (сабур болугъуз)"},
            new String[]{"Не волнуйся", "къарсалама (гьалек болма)"},
            new String[]{"Не расстраивайтесь", "кепигизни бузмагъыз"},
            new String[]{"Я вас понимаю", "мен сизин англайман"},
            new String[]{"Возьмите себя в руки", "оьзюгюзню тутма къарагъыз"},
            new String[]{"Не падайте духом", "ругьдан тюшмегиз"},
            new String[]{"Не надо волноваться", "гьалек болма тарыкъ тюгюл"},
            new String[]{"Всё будет хорошо", "бары зат яхшы болур"},
            new String[]{"Ничего не поделаешь", "этме кюй ёкъ"},
            new String[]{"Вы не виноваты", "сиз айыплы тюгюлсюз"}
    };
}
